/*
 * Entry point of the plugin; on enable it requires PlaceholderAPI, publishes itself through the
 * static instance field, writes the default config, and registers the chat listener and the
 * chatformat command, while the static prefix, logger and c helper are shared with those classes.
 */
package me.tyler.chat;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	static String prefix;
	static Logger log;
	static Main instance;
	
	public Main() {
		prefix = c(getConfig().getString("PluginPrefix"));
		log = Logger.getLogger("Minecraft");
	}
	
	@Override
	public void onEnable() {
		
		if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
			
		    instance = this;
		    log.info(c(prefix + " &ahas been enabled. &nBy Sam K."));
		    saveDefaultConfig();
			getServer().getPluginManager().registerEvents(new ChatEvent(), this);
			getCommand("chatformat").setExecutor(new ReloadCMD());
		}
		else throw new RuntimeException("Could not find PlaceholderAPI!! Plugin can not work without it!");
		
		
		
	}
	
	@Override
	public void onDisable() {
		instance = null;
		log.info(c(prefix + " &chas been disabled. &nBy Sam K."));
	}
	
	/**
	 * Turns &-prefixed codes into section-sign color codes.
	 */
	public static String c(String text) {
		
		return ChatColor.translateAlternateColorCodes('&', text);
		
	}

}
