// Stand-in of the server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String nome;
	private List<String> lore;
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private final Map<Enchantment, Integer> encantamentos = new HashMap<>();

	public boolean hasDisplayName() { return nome != null; }
	public String getDisplayName() { return nome; }
	public void setDisplayName(String nome) { this.nome = nome; }
	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
	public void addItemFlags(ItemFlag... novas) { flags.addAll(Arrays.asList(novas)); }
	public Map<Enchantment, Integer> getEnchants() { return new HashMap<>(encantamentos); }

	public boolean addEnchant(Enchantment e, int nivel, boolean ignorarNivel) {
		if (!ignorarNivel && (nivel < e.getStartLevel() || nivel > e.getMaxLevel())) return false;
		// Returns true even when the same level was already there, unlike Bukkit, which returns
		// false when nothing changed.
		encantamentos.put(e, nivel);
		return true;
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copia = new ItemMeta();
		copia.nome = nome;
		copia.setLore(lore);
		copia.flags.addAll(flags);
		copia.encantamentos.putAll(encantamentos);
		return copia;
	}

	private List<Object> chave() { return Arrays.asList(nome, lore, flags, encantamentos); }

	@Override
	public boolean equals(Object o) { return o instanceof ItemMeta && chave().equals(((ItemMeta) o).chave()); }

	@Override
	public int hashCode() { return chave().hashCode(); }
}
