// Stand-in of the server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
	private YamlConfiguration(Map<?, ?> valores) { super(valores == null ? new HashMap<>() : valores); }

	public static YamlConfiguration loadConfiguration(Reader leitor) { return new YamlConfiguration(new Yaml().load(leitor)); }

	public static YamlConfiguration loadConfiguration(File arquivo) {
		try (Reader leitor = Files.newBufferedReader(arquivo.toPath(), StandardCharsets.UTF_8)) {
			return loadConfiguration(leitor);
		} catch (IOException e) {
			// Read errors give an empty configuration silently; Bukkit logs all but a missing
			// file.
			return new YamlConfiguration(null);
		}
	}
}
