/*
 * Handles /chatformat: with exactly one argument, reload, and the admin.reload permission, it
 * rereads the config, which ChatEvent reads on every message.
 */
package me.tyler.chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			
			if (sender.hasPermission("admin.reload")) {
				
				Main.instance.reloadConfig();
				sender.sendMessage(Main.c(Main.prefix + " §7has been reloaded!"));
				
			}
			
			else {
				sender.sendMessage(Main.c(Main.prefix + " §7Insufficient permissions!"));
			}
			
		}
		else {
			sender.sendMessage("§c§lUSAGE §8» §7/chatformat reload");
		}

		// Returning true keeps the server from printing the command's own usage text.
		return true;
	}

}
