// Stand-in of the server.
package org.bukkit.event.player;

public class PlayerJoinEvent extends org.bukkit.event.Event { }
