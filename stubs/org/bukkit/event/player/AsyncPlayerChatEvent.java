// Stand-in of the server.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends org.bukkit.event.Event { }
