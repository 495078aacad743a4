// Stand-in of the server.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Values by dotted path; a missing one gives 0, null, an empty list or false. */
public class ConfigurationSection {
	private final Map<?, ?> valores;
	private ConfigurationSection defaults;

	public ConfigurationSection(Map<?, ?> valores) { this.valores = valores; }

	public void setDefaults(ConfigurationSection defaults) { this.defaults = defaults; }

	@SuppressWarnings("unchecked")
	public Set<String> getKeys() { return (Set<String>) valores.keySet(); }

	public Object get(String caminho) {
		Object v = valores;
		for (String chave : caminho.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(chave) : null;
		return v == null && defaults != null ? defaults.get(caminho) : v;
	}

	public ConfigurationSection getConfigurationSection(String caminho) {
		Object v = get(caminho);
		return v instanceof Map ? new ConfigurationSection((Map<?, ?>) v) : null;
	}

	public int getInt(String caminho) {
		Object v = get(caminho);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public String getString(String caminho) { return Objects.toString(get(caminho), null); }
	public boolean getBoolean(String caminho) { return Boolean.TRUE.equals(get(caminho)); }

	/**
	 * Every item becomes text here, even maps and lists, which Bukkit skips.
	 */
	public List<String> getStringList(String caminho) {
		List<String> lista = new ArrayList<>();
		Object v = get(caminho);
		if (v instanceof List) for (Object o : (List<?>) v) lista.add(String.valueOf(o));
		return lista;
	}
}
