// Stand-in of the server.
package org.bukkit.plugin.java;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	/** Given by the host before it enables the plug-in. */
	public PluginDescriptionFile descricao;
	public File pasta;
	private YamlConfiguration config;


	public void onEnable() { }
	public void onDisable() { }
	public PluginDescriptionFile getDescription() { return descricao; }
	public File getDataFolder() { return pasta; }
	/**
	 * Each call builds a new Server, whereas Bukkit always returns the one running server.
	 */
	public Server getServer() { return new Server(); }
	public Command getCommand(String nome) { return descricao.comandos.get(nome); }
	public void saveDefaultConfig() { saveResource("config.yml", false); }

	/** Read once, with the jar's copy as defaults. */
	public YamlConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(pasta, "config.yml"));
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("config.yml"), StandardCharsets.UTF_8)));
		}
		return config;
	}

	public void saveResource(String nome, boolean substituir) {
		File destino = new File(pasta, nome);
		// Returns silently here; Bukkit logs a warning when the file exists and substituir is
		// false.
		if (destino.exists() && !substituir) return;
		destino.getParentFile().mkdirs();
		try (InputStream in = getResource(nome)) {
			Files.copy(in, destino.toPath(), REPLACE_EXISTING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private InputStream getResource(String nome) { return getClass().getClassLoader().getResourceAsStream(nome); }

	public static <T extends JavaPlugin> T getPlugin(Class<T> classe) {
		return classe.cast(Bukkit.getPluginManager().plugins.stream().filter(classe::isInstance).findFirst().orElse(null));
	}
}
