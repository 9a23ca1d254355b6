/*
 * Lists voting links from config for a command run without arguments: Header, the indented
 * Vote.Title, one gray " - " line per Vote.Links entry with '&' colour codes converted, then
 * Footer. An empty list leaves only those three lines.
 */
package com.Callera.CMDS;

import com.Callera.Information;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Vote implements CommandExecutor{

	public Information plugin;
	public Vote(Information plugin) {
		this.plugin = plugin;
	}
    public boolean onCommand(CommandSender sender, Command cmd, String tag, String[] args)
    {
    	if(args.length == 0){
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Header")));
        	sender.sendMessage(" " + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Vote.Title")));
        	List<String> Links = plugin.getConfig().getStringList("Vote.Links");
        	for(String s : Links){
        		sender.sendMessage(ChatColor.GRAY + " - " + ChatColor.translateAlternateColorCodes('&',s));
        	}
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Footer")));
    		return true;
    	}
    	// Any arguments fall through here with no reply; true stops Bukkit from showing usage
    	// text.
    	return true;
    }
}
