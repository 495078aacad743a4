// Stand-in of the server.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

/** Equal by id. */
public abstract class Enchantment {
	private final int id;

	public Enchantment(int id) { this.id = id; }

	public abstract String getName();
	public abstract int getMaxLevel();
	public abstract int getStartLevel();
	public abstract EnchantmentTarget getItemTarget();
	public abstract boolean conflictsWith(Enchantment outro);
	public abstract boolean canEnchantItem(ItemStack item);

	@Override
	public boolean equals(Object o) { return o instanceof Enchantment && ((Enchantment) o).id == id; }

	@Override
	public int hashCode() { return id; }
}
