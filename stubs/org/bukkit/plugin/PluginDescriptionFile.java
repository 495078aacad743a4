// Stand-in of the server.
package org.bukkit.plugin;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginDescriptionFile {
	private final YamlConfiguration yml;
	public final Map<String, Command> comandos = new HashMap<>();

	/**
	 * Unlike Bukkit, which rejects a file lacking name, version or main, this stub checks none.
	 */
	public PluginDescriptionFile(Reader leitor) {
		yml = YamlConfiguration.loadConfiguration(leitor);
		ConfigurationSection secao = yml.getConfigurationSection("commands");
		for (String nome : secao.getKeys()) comandos.put(nome, new Command(secao.getString(nome + ".usage")));
	}

	public String getName() { return yml.getString("name"); }
	public String getVersion() { return yml.getString("version"); }
	public String getMain() { return yml.getString("main"); }
}
