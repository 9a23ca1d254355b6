/*
 * Sends a four-line panel read from config when the command has no arguments: Header, the indented
 * Discord.Title and Discord.Link values with '&' colour codes converted, then Footer.
 */
package com.Callera.CMDS;

import com.Callera.Information;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Discord implements CommandExecutor{

	public Information plugin;
	public Discord(Information plugin) {
		this.plugin = plugin;
	}
    public boolean onCommand(CommandSender sender, Command cmd, String tag, String[] args)
    {
    	if(args.length == 0){
    		
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Header")));
        	sender.sendMessage(" " + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Discord.Title")));
        	sender.sendMessage(" " + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Discord.Link")));
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Footer")));
        	
    	}
    	// Returns true even when arguments were given, so Bukkit prints no usage text and the
    	// sender simply gets no reply.
    	return true;
    }
}
