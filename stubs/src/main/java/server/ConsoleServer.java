// Stand-in for a Minecraft server: it enables each plugins/*.jar in the current folder, then runs
// the commands typed on standard input as the console, which has every permission.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ConsoleServer.class.getClassLoader());
			Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
			plugin.onEnable();
			plugins.add(plugin);
		}
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
			PluginCommand command = null;
			// Only names declared in plugin.yml are found; Bukkit also resolves aliases and
			// plugin-prefixed labels such as plugin:name.
			for (JavaPlugin plugin : plugins) {
				if (command == null) {
					command = plugin.getCommand(label);
				}
			}
			if (command == null) {
				System.out.println("Unknown command");
			} else {
				command.execute(console, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
