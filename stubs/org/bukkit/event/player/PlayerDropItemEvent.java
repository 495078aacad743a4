// Stand-in of the server.
package org.bukkit.event.player;

public class PlayerDropItemEvent extends org.bukkit.event.Event { }
