// Stand-in of the server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final PlayerInventory inventario = new PlayerInventory();
	private final World mundo;
	private GameMode modo = GameMode.SURVIVAL;
	public Location local;

	public Player(String nome, boolean op, World mundo) {
		super(nome, op);
		this.mundo = mundo;
		local = mundo.getSpawnLocation();
	}

	public PlayerInventory getInventory() { return inventario; }
	public ItemStack getItemInHand() { return inventario.getItemInHand(); }
	public GameMode getGameMode() { return modo; }
	public Location getLocation() { return local; }
	public World getWorld() { return mundo; }
	public void updateInventory() { }

	public void setGameMode(GameMode modo) {
		this.modo = modo;
		// The server sends no such chat line; here it lets tests see the change.
		sendMessage("game mode: " + modo);
	}

	public boolean teleport(Location local) {
		this.local = local;
		sendMessage("teleport: " + local);
		return true;
	}
}
