// Stand-in for the Minecraft server: runs plugin.yml's main on lines of standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();
	private List<String> enabled;

	/**
	 * Hands back the Bukkit object itself, where Bukkit returns a separate PluginManager.
	 */
	public static Bukkit getPluginManager() {
		return server;
	}

	public boolean isPluginEnabled(String name) {
		return enabled.contains(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		server.enabled = Arrays.asList(args);
		ClassLoader loader = Bukkit.class.getClassLoader();
		String main = new Yaml().<Map<String, String>>load(loader.getResourceAsStream("plugin.yml")).get("main");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 3);
			Player player = new Player(line[0], Arrays.asList(line[1].split(",")));
			if (line[2].startsWith("/")) {
				String[] words = line[2].substring(1).split(" ");
				Command command = plugin.getCommand(words[0]);
				command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				continue;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
			// Each @EventHandler method gets the chat event whatever its parameter type, while
			// Bukkit calls only handlers for the matching event.
			for (Listener listener : server.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			System.out.println(String.format(event.getFormat(), player.getName(), line[2]));
		}
		plugin.onDisable();
	}
}
