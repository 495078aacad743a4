// Stand-in of the server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.World;
import org.bukkit.entity.Player;

/** Its own handle, the player of net.minecraft.server. */
public class CraftPlayer extends Player {
	public final PlayerConnection playerConnection = new PlayerConnection(this);

	public CraftPlayer(String nome, boolean op, World mundo) { super(nome, op, mundo); }

	public CraftPlayer getHandle() { return this; }
}
