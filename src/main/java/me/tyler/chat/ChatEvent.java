/*
 * Rewrites the format of each chat message. It picks a color string from the config by the first
 * rank permission the player holds, fills the configured Chat template, expands PlaceholderAPI
 * placeholders, and then sets the result as the event format.
 */
package me.tyler.chat;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener{

	@EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event){
    	String username = event.getPlayer().getName();
    	
    	String chatColor;
    	
		// Ranks are checked from highest down, so a player holding several permissions gets the
		// first match; operators count as owner.
		if(event.getPlayer().hasPermission("chatformatter.owner") || event.getPlayer().isOp()){
    		
    		chatColor = Main.instance.getConfig().getString("OwnerChatColor").replace('&', '§');
    		
    	}
		else if(event.getPlayer().hasPermission("chatformatter.admin")){
    		
    		chatColor = Main.instance.getConfig().getString("AdminChatColor").replace('&', '§');
    		
    	}
		else if(event.getPlayer().hasPermission("chatformatter.mod")){
    		
    		chatColor = Main.instance.getConfig().getString("ModChatColor").replace('&', '§');
    		
    	}
		else if(event.getPlayer().hasPermission("chatformatter.helper")){
    		
    		chatColor = Main.instance.getConfig().getString("HelperChatColor").replace('&', '§');
    		
    	}
		else {
			
			chatColor = Main.instance.getConfig().getString("DefaultChatColor").replace('&', '§');
			
		}
		
    	String chatNoPlaceholders = Main.instance.getConfig().getString("Chat").replace("{username}", username).replace("{chatcolor}", chatColor);
    	String chatPlaceholders = PlaceholderAPI.setPlaceholders(event.getPlayer(), chatNoPlaceholders);
    	
    	// Literal percent signs are doubled so the format stays valid, and only then does {msg}
    	// become %2$s, the message argument; reversing the order would double its percent sign.
    	event.setFormat(Main.c(chatPlaceholders).replace("%", "%%").replace("{msg}", "%2$s"));
    	
    }
	    	
}
