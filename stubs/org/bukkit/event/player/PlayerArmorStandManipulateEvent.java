// Stand-in of the server.
package org.bukkit.event.player;

public class PlayerArmorStandManipulateEvent extends org.bukkit.event.Event { }
