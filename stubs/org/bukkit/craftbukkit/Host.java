// Stand-in of the server: enables the plug-in of plugin.yml, plays the typed lines (see README).
package org.bukkit.craftbukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Host {
	private final World mundo = new World();
	private final JavaPlugin plugin;

	public Host(File pasta) throws ReflectiveOperationException {
		Bukkit.online = new ArrayList<>();
		Bukkit.console = new CommandSender("", true);
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		PluginDescriptionFile d = new PluginDescriptionFile(new InputStreamReader(Host.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		plugin = (JavaPlugin) Class.forName(d.getMain()).getDeclaredConstructor().newInstance();
		plugin.descricao = d;
		plugin.pasta = new File(pasta, "plugins/" + d.getName());
		Bukkit.pluginManager.plugins.add(plugin);
		// onEnable is called directly, with no onLoad first, unlike the server.
		plugin.onEnable();
	}

	public void parar() { plugin.onDisable(); }

	/** Plays one line; returns the event that it fires for a player, if any. */
	public Event linha(String linha) throws ReflectiveOperationException {
		String[] a = linha.trim().split(" ");
		Player p = Bukkit.online.stream().filter(j -> j.getName().equals(a[0])).findFirst().orElse(null);
		String acao = p != null ? (a.length < 2 ? "" : a[1].startsWith("/") ? "/" : a[1]) : a[0].matches("join|wait") ? a[0] : "";
		switch (acao) {
			case "join":
				p = new CraftPlayer(a[1], a.length > 2 && a[2].equals("op"), mundo);
				Bukkit.online.add(p);
				return evento(new PlayerJoinEvent(), p, null);
			case "wait": Bukkit.scheduler.tick(20 * Long.parseLong(a[1])); break;
			case "/":
				Event e = evento(new PlayerCommandPreprocessEvent(), p, null);
				if (!e.isCancelled()) comando(p, linha.trim().substring(a[0].length() + 2));
				return e;
			case "right":
			case "left":
				ItemStack mao = p.getItemInHand();
				return evento(new PlayerInteractEvent(acao.equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR, mao.getAmount() > 0 ? mao : null), p, "interact");
			// Fired on the calling thread, unlike the server, which fires chat asynchronously.
			case "say": return evento(new AsyncPlayerChatEvent(), p, "chat");
			case "drop": return evento(new PlayerDropItemEvent(), p, acao);
			case "pickup": return evento(new PlayerPickupItemEvent(), p, acao);
			case "armorstand": return evento(new PlayerArmorStandManipulateEvent(), p, acao);
			case "inventory": return evento(new InventoryClickEvent(), p, acao);
			case "damage": return evento(new EntityDamageEvent(), p, acao);
			case "quit":
				// The player leaves the online list before the quit event, unlike CraftBukkit,
				// where quit listeners still find the player online.
				Bukkit.online.remove(p);
				return evento(new PlayerQuitEvent(), p, null);
			case "move": p.local = new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])); break;
			case "show":
				String inventario = "";
				for (int s = 0; s < 36; s++) {
					ItemStack i = p.getInventory().getItem(s);
					if (i != null) inventario += ", slot " + s + ": " + i.getType() + " x" + i.getAmount() + " " + i.getItemMeta().getDisplayName();
				}
				System.out.println("[" + p.getName() + "] " + p.getGameMode() + " at " + p.getLocation() + inventario);
				break;
			default:
				if (a[0].startsWith("/")) comando(Bukkit.console, linha.trim().substring(1));
				else System.out.println("unknown line: " + linha);
		}
		return null;
	}

	private Event evento(Event e, Player p, String nome) throws ReflectiveOperationException {
		e.jogador = p;
		Bukkit.pluginManager.callEvent(e);
		if (nome != null) System.out.println("[" + p.getName() + "] " + nome + (e.isCancelled() ? " cancelled" : " allowed"));
		return e;
	}

	private void comando(CommandSender quem, String linha) {
		String[] a = linha.split(" ");
		Command c = plugin.getCommand(a[0].toLowerCase());
		if (c == null) quem.sendMessage("Unknown command.");
		else c.executar(quem, a[0], Arrays.copyOfRange(a, 1, a.length));
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String l; (l = in.readLine()) != null && !l.trim().equals("stop"); ) if (!l.trim().isEmpty()) host.linha(l);
		host.parar();
	}
}
