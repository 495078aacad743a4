// Stand-in of the server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material tipo;
	private int quantia;
	private ItemMeta meta;

	public ItemStack(Material tipo) { this(tipo, 1); }
	public ItemStack(Material tipo, int quantia) { this.tipo = tipo; this.quantia = quantia; }

	public Material getType() { return tipo; }
	public int getAmount() { return quantia; }
	public void setAmount(int quantia) { this.quantia = quantia; }
	public boolean hasItemMeta() { return meta != null; }

	/** A copy; null for air. */
	public ItemMeta getItemMeta() { return tipo == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone(); }

	public void setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); }

	/**
	 * Type and meta only; Bukkit's check also compares durability, which this stub lacks.
	 */
	public boolean isSimilar(ItemStack outro) { return tipo == outro.tipo && Objects.equals(meta, outro.meta); }

	@Override
	public ItemStack clone() {
		ItemStack copia = new ItemStack(tipo, quantia);
		copia.setItemMeta(meta);
		return copia;
	}
}
