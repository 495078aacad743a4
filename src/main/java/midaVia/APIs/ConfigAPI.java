package midaVia.APIs;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

import midaVia.Main;

public class ConfigAPI {

	private final String nome;
	private final Main plugin;
	private YamlConfiguration config;

	public ConfigAPI(String nome, Main plugin)
	{

		this.nome = nome;
		this.plugin = plugin;

	}

	public void saveDefaultConfig()
	{

		plugin.saveResource(nome, false);

	}

	/** The text at the path, with & colour codes turned into §. The file is read on first use. */
	public String message(String path)
	{

		if(config == null) config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), nome));
		return ChatColor.translateAlternateColorCodes('&', config.getString(path));

	}

}
