/*
 * Prints a help panel built from config values when the command is run without arguments: Header,
 * an indented Commands.Title, one gray " - " line per Commands.List entry, then Footer. Colour
 * codes written with '&' are converted, so "&aHelp" shows as a green "Help".
 */
package com.Callera.CMDS;

import com.Callera.Information;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor{

	public Information plugin;
	public Commands(Information plugin) {
		this.plugin = plugin;
	}
    public boolean onCommand(CommandSender sender, Command cmd, String tag, String[] args)
    {
    	if(args.length == 0){
    		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Header")));
        	sender.sendMessage(" " + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Commands.Title")));
        	List<String> commandList = plugin.getConfig().getStringList("Commands.List");
        	// An empty or absent list leaves just the header, title and footer.
        	for(String s : commandList){
        		sender.sendMessage(ChatColor.GRAY + " - " + ChatColor.translateAlternateColorCodes('&',s));
        	}
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Footer")));
    		return true;
    	}
    	return true;
    }
}
