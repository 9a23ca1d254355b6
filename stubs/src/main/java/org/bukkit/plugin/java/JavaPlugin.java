// Stand-in for the Bukkit API: the base of a plug-in's main class, described by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final File configFile;
	private FileConfiguration config;

	/** Reads plugin.yml from the plug-in's own class loader: its name and its commands. */
	public JavaPlugin() {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		configFile = new File("plugins/" + description.get("name"), "config.yml");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand(name.toString(), this));
		}
	}

	public void onEnable() {
	}

	/** Loads config.yml from the plug-in's data folder; with no file, the config is empty. */
	public void reloadConfig() {
		Map<?, ?> values = null;
		if (configFile.exists()) {
			try (InputStream in = new FileInputStream(configFile)) {
				values = new Yaml().load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		config = new FileConfiguration(values);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/** The command that plugin.yml declares under this name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
