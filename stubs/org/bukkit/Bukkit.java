// Stand-in of the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static List<Player> online = new ArrayList<>();
	public static CommandSender console;
	public static PluginManager pluginManager;
	public static BukkitScheduler scheduler;

	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }

	/** Any case; a leading part of a name finds the shortest online name that starts with it. */
	public static Player getPlayer(String nome) {
		return online.stream().filter(p -> p.getName().toLowerCase().startsWith(nome.toLowerCase()))
			.min(Comparator.comparingInt(p -> p.getName().length())).orElse(null);
	}
}
