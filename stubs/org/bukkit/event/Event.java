// Stand-in of the server.
package org.bukkit.event;

import org.bukkit.entity.Player;

/** Every event here is about a player, whom the host gives it. */
public class Event {
	public Player jogador;
	private boolean cancelado;

	public Player getPlayer() { return jogador; }
	public boolean isCancelled() { return cancelado; }
	public void setCancelled(boolean cancelado) { this.cancelado = cancelado; }
}
