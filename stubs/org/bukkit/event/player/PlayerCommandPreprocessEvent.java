// Stand-in of the server.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends org.bukkit.event.Event { }
