/*
 * Plugin entry point: on enable it makes sure config.yml exists on disk, loads it, and binds each
 * info command to an executor that reads the live config on every call. It also handles
 * /information itself, whose reload subcommand reruns the enable sequence after a permission
 * check. Executors hold this instance and call getConfig, so a reload changes their output without
 * other wiring.
 */
package com.Callera;

import com.Callera.CMDS.Commands;
import com.Callera.CMDS.Discord;
import com.Callera.CMDS.Donate;
import com.Callera.CMDS.Teamspeak;
import com.Callera.CMDS.Vote;
import com.Callera.CMDS.Website;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Information extends JavaPlugin{
	
	String Prefix = ChatColor.GRAY + "[" + ChatColor.RED + "Server Information" + ChatColor.GRAY + "] " + ChatColor.RED;
	String Permissions = ChatColor.GRAY + "[" + ChatColor.RED + "Permissions" + ChatColor.GRAY + "] " + ChatColor.RED + "Hey! You do not have permission for this action.";
	
	@Override
    public void onEnable(){
		// Copying the default file must come before reloadConfig so the first load finds it on
		// disk.
		loadConfigFile("config.yml");
		reloadConfig();
		getCommand("website").setExecutor(new Website(this));
		getCommand("vote").setExecutor(new Vote(this));
		getCommand("donate").setExecutor(new Donate(this));
		getCommand("commands").setExecutor(new Commands(this));
		getCommand("discord").setExecutor(new Discord(this));
		getCommand("teamspeak").setExecutor(new Teamspeak(this));
	}
	
	/**
	 * Works from a path relative to the server's working directory, creating the folder with mkdir
	 * (one level only) and copying the bundled resource only when the target file is missing; an
	 * existing file is never overwritten.
	 */
	public File loadConfigFile(final String fileName) {    
		File Directory = new File("plugins/ServerInformation/");
		if(!Directory.exists()){
			Directory.mkdir();
			console("Plugin files succesfully created...");
		}
        final File ConfigFile = new File("plugins/ServerInformation/" + fileName);
        if (!ConfigFile.exists()) {
            // Copy the bundled default file out of the plugin jar
            final InputStream defaultFile = getClass().getClassLoader().getResourceAsStream(fileName);
            try {
        	    console("Configuration files lost or not generated: Generating... \"" + fileName + "\"");
                final BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(ConfigFile));
                // Copies one byte at a time until the stream reports nothing left; any error
                // during the copy is only logged to the console.
                while (defaultFile.available() > 0) {
                	out.write(defaultFile.read());
                }
                out.close();
                defaultFile.close();
            }catch (Exception e) {
            	console("Whoops a problem!: " + e.getMessage());
            }
        }   
        reloadConfig();  
        return ConfigFile; 
	}
	public void Reload(CommandSender sender){
		sender.sendMessage(Prefix + "Reloading, Please Wait...");
		// Rerunning onEnable reloads the config and replaces every command's executor with a new
		// instance.
		onEnable();
		sender.sendMessage(Prefix + "Reload Complete!");
	}
	
	public void console(String message){
		System.out.println("[ServerInformation] " + message);
	}
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
    	if (cmd.getName().equalsIgnoreCase("information")){
    		if(args.length == 0)
    		{
    			sender.sendMessage(ChatColor.GRAY + " --------- " + ChatColor.RED + "Server Information" +ChatColor.GRAY+ " ---------");
    			sender.sendMessage(Prefix + "v1.1 Created By: _Devon");
    			sender.sendMessage(Prefix + "Reload: /information reload");
    		}
    		// Any other argument count or word gets no reply.
    		if(args.length == 1){
    			if(args[0].equalsIgnoreCase("reload")){
    				if(!sender.hasPermission("serverinformation.reload")){
    					sender.sendMessage(Permissions);
    				}else{
    					Reload(sender);
    				}
    			}
    		}
        }
    	return true;
    }
}
