// Stand-in of the server.
package org.bukkit;

public class Server {
	public org.bukkit.plugin.PluginManager getPluginManager() { return Bukkit.getPluginManager(); }
}
