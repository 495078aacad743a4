// Stand-in of the server.
package org.bukkit.event.player;

public class PlayerQuitEvent extends org.bukkit.event.Event { }
