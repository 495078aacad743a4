// Stand-in of the server.
package org.bukkit.event.entity;

public class EntityDamageEvent extends org.bukkit.event.Event {
	public org.bukkit.entity.Player getEntity() { return getPlayer(); }
}
