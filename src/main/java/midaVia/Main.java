/*
 * Plugin entry point. onEnable checks for an update, stores the running instance, writes the
 * default config, registers the Metodos and Eventos listeners and the olhodeus executor, prints a
 * banner and last loads Mensagens.yml into the static mensagens. Give and Eventos read texts
 * through mensagens and settings through getInstance(), so both are set during enable.
 */
package midaVia;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import midaVia.APIs.ConfigAPI;
import midaVia.APIs.Mensagens;
import midaVia.APIs.Updater;
import midaVia.Comando.Give;
import midaVia.Eventos.Eventos;
import midaVia.Utils.Metodos;

public class Main extends JavaPlugin
{
    public static Main instance;

    public static Main plugin;

    public static Main getInstance() { return instance; }

    public static ConfigAPI mensagens;

    public void onEnable()
    {

        checkUpdate();

        // Set after checkUpdate, which works on this plugin directly, and before the listeners
        // that later call getInstance().
        instance = this;
        saveDefaultConfig();
        registerEvents();

        Bukkit.getConsoleSender().sendMessage("§7================================");
        Bukkit.getConsoleSender().sendMessage("§7| §6Plugin midaVia inciado!");
        Bukkit.getConsoleSender().sendMessage("§7| §6Criado por zAutorPlugin.");
        Bukkit.getConsoleSender().sendMessage("§7| §6Versão 1.0");
        Bukkit.getConsoleSender().sendMessage("§7================================");

        mensagens = new ConfigAPI("Mensagens.yml", instance);
        mensagens.saveDefaultConfig();

    }

    public void onDisable()
    {

        saveDefaultConfig();

        Bukkit.getConsoleSender().sendMessage("§7================================");
        Bukkit.getConsoleSender().sendMessage("§7| §6Plugin midaVia desligado!");
        Bukkit.getConsoleSender().sendMessage("§7| §6Criado por zAutorPlugin.");
        Bukkit.getConsoleSender().sendMessage("§7| §6Versão 1.0");
        Bukkit.getConsoleSender().sendMessage("§7================================");

    }

    public static void setInstance(Main instance)
    {

        Main.instance = instance;

    }

    public static Main getMain()
    {

        // Looks the plugin up by the name "midaVia". Bukkit returns null if no plugin has that
        // name.
        return (Main) Bukkit.getPluginManager().getPlugin("midaVia");

    }

    /**
     * JavaPlugin.getPlugin returns the instance loaded for the Main class.
     */
    public static Main getPlugin()
    {

        return getPlugin(Main.class);

    }

    public void registerEvents()
    {
        getServer().getPluginManager().registerEvents(new Metodos(), this);
        getServer().getPluginManager().registerEvents(new Eventos(), this);

        // getCommand returns null unless olhodeus is declared in the plugin description, so that
        // entry is required.
        getCommand("olhodeus").setExecutor(new Give());

    }

    private void checkUpdate()
    {
        String ultimaVersao = Updater.checkVersion();
        String atual = getDescription().getVersion();

        // Exact string equality decides the branch, e.g. local 1.0 against remote 1.1 prints the
        // warning with both versions.
        if(ultimaVersao.equals(atual))
        {
            // The empty first string prints a tagged blank line ahead of the heading.
            Mensagens.send("", "§6[§eCheck Version§6]", "  §aParabens, voce esta com a versao mais atualizada do plug-in!", "  §6Versao: §f" + ultimaVersao);
        }else {
            Mensagens.send("", "§6[§eCheck Version§6]", "  §c§lATENCAO!! §eha uma nova versao do plug-in.", "  §cVersao Atual: §f" + atual + "  |  §aVersao Nova: §f" + ultimaVersao, "  §f§nhttps://www.spigotmc.org/resources/midavia-1-8-x.65180/");
        }

    }

}
