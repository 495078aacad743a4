// Stand-in of the server.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	private final Action acao;
	private final ItemStack item;

	/**
	 * Takes no player or block, unlike Bukkit.
	 */
	public PlayerInteractEvent(Action acao, ItemStack item) { this.acao = acao; this.item = item; }

	public Action getAction() { return acao; }
	public ItemStack getItem() { return item; }
}
