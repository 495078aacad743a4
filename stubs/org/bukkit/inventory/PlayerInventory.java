// Stand-in of the server.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/** 36 slots; slot 0 is the hand. */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) { return slots[slot]; }

	/** The stack itself, so changing it changes the hand; air of amount 0 when empty. */
	public ItemStack getItemInHand() { return slots[0] != null ? slots[0] : new ItemStack(Material.AIR, 0); }

	/** Fills the similar stacks up to 64, then empty slots; returns what does not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... itens) {
		HashMap<Integer, ItemStack> sobra = new HashMap<>();
		for (int i = 0; i < itens.length; i++) {
			int resto = itens[i].getAmount();
			for (int s = 0; s < 72 && resto > 0; s++) {
				int k = s % 36;
				if (s >= 36 && slots[k] == null) {
					slots[k] = itens[i].clone();
					slots[k].setAmount(0);
				}
				if (slots[k] != null && slots[k].isSimilar(itens[i])) {
					int n = Math.min(resto, 64 - slots[k].getAmount());
					slots[k].setAmount(slots[k].getAmount() + n);
					resto -= n;
				}
			}
			if (resto > 0) {
				sobra.put(i, itens[i].clone());
				sobra.get(i).setAmount(resto);
			}
		}
		return sobra;
	}

	public void removeItem(ItemStack... itens) {
		for (ItemStack item : itens) {
			int resto = item.getAmount();
			for (int s = 0; s < 36 && resto > 0; s++) {
				if (slots[s] != null && slots[s].isSimilar(item)) {
					int n = Math.min(resto, slots[s].getAmount());
					resto -= n;
					slots[s].setAmount(slots[s].getAmount() - n);
					if (slots[s].getAmount() == 0) slots[s] = null;
				}
			}
		}
	}
}
