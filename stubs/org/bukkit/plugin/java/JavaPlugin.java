// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Bukkit getServer() {
		return Bukkit.getPluginManager();
	}

	public Command getCommand(String name) {
		// Any name gets a new Command, where Bukkit returns null for commands missing from
		// plugin.yml.
		return commands.computeIfAbsent(name, key -> new Command());
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
	}

	public void saveDefaultConfig() {
		// Nothing to copy: config.yml is read from the class path.
	}
}
