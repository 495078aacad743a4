// Stand-in of the server.
package org.bukkit.event.inventory;

public class InventoryClickEvent extends org.bukkit.event.Event {
	public org.bukkit.entity.Player getWhoClicked() { return getPlayer(); }
}
