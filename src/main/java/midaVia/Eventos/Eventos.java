/*
 * Runs the eye effect. A right click with the eye item switches the player to spectator mode, adds
 * them to the shared ativos list and schedules a repeating reminder plus a delayed task that ends
 * the effect. While a player is listed, the other handlers cancel their commands, chat,
 * interactions, pickups, drops, armor stand use, inventory clicks and damage. The end task or a
 * quit takes the player out of ativos, sets survival and teleports them.
 */
package midaVia.Eventos;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

import midaVia.APIs.TitleAPI;
import midaVia.APIs.Updater;
import midaVia.Main;
import midaVia.Utils.Metodos;

public class Eventos implements Listener
{

    // Players currently using the eye (in spectator mode)
    static List<Player> ativos = new CopyOnWriteArrayList<>();

    @EventHandler
    public void onActive(PlayerInteractEvent event)
    {

        Player p = event.getPlayer();

        // The held item counts as the eye only if it has meta with lore and its display name
        // equals that of a freshly built Metodos.OlhosDeus(); left clicks and physical actions are
        // ignored.
        if (p.getInventory().getItemInHand().hasItemMeta() && p.getInventory().getItemInHand().getItemMeta().getLore() != null && event.getItem() != null)
        {

            if (p.getItemInHand().getItemMeta().hasDisplayName() && p.getItemInHand().getItemMeta().getDisplayName().equals(Metodos.OlhosDeus().getItemMeta().getDisplayName()))
            {

                if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK)
                    return;

                    // Saved before the mode change so the end task can send the player back here
                    // when VoltarAoSpawn is false.
                    Location loc = p.getLocation();

            // A player already in ativos only gets a notice, so a second click neither consumes an
            // item nor schedules more tasks.
            if(ativos.contains(p))
            {

                p.sendMessage(Main.mensagens.message("Mensagens.Interagir Olho Ativado"));
                return;

            }

            p.setGameMode(GameMode.SPECTATOR);
            ativos.add(p);

            p.sendMessage(Main.mensagens.message("Mensagens.Ativado"));

            // Uses up one eye: a single item is removed from the inventory, while a larger stack
            // is reduced by one, e.g. 3 becomes 2.
            if (p.getItemInHand().getAmount() == 1)
            {
                p.getInventory().removeItem(p.getItemInHand());
                p.updateInventory();
            }

            if (p.getItemInHand().getAmount() > 0)
            {
                p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
            }


            // Repeats the action bar and title every 2 seconds while the eye is active
            final int actionbartask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(),
            new Runnable(){
                @Override
                public void run()
                {

                    // The task id is kept in a final local so the end task can cancel it; this
                    // check skips output once a quit has removed the player from ativos.
                    if(ativos.contains(p))
                    {
                        Metodos.sendActionbar(p, Main.mensagens.message("Action Bar.Ativado"));
                        TitleAPI.sendTitle(p, 1, 40, 1, Main.mensagens.message("Title.Ativado"), "");

                    }

                }
            }, 0L, 40L);

            // Ends the effect after "Duracao" seconds and sends the player back
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable()
            {

                // The delay is Duracao times 20 ticks, e.g. Duracao 15 gives 300 ticks; a missing
                // key reads as 0, so the task runs on the next tick.
                @Override
                public void run()
                {

                    // Cancels the reminder first, then removes the player from ativos so the
                    // blocking handlers stop applying, and sets survival whatever mode the player
                    // had before.
                    Bukkit.getScheduler().cancelTask(actionbartask);
                    ativos.remove(p);
                    p.setGameMode(GameMode.SURVIVAL);
                    Metodos.sendActionbar(p, Main.mensagens.message("Action Bar.Desativado"));
                    TitleAPI.sendTitle(p, 1, 40, 1, Main.mensagens.message("Title.Desativado"), "");
                    p.sendMessage(Main.mensagens.message("Mensagens.Desativado"));

                    // With VoltarAoSpawn true the player goes to the spawn of the world they are
                    // in at that moment; otherwise back to the location saved at activation.
                    if(Main.getInstance().getConfig().getBoolean("VoltarAoSpawn"))
                    {

                        p.teleport(p.getWorld().getSpawnLocation());

                    }else if(Main.getInstance().getConfig().getBoolean("VoltarAoSpawn") == false)
                    {

                        p.teleport(loc);

                    }

                }

            }, 20 * Main.getInstance().getConfig().getInt("Duracao"));

            }

        }
        return;
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent event)
    {

        Player p = event.getPlayer();

        // A player quitting mid-effect loses one item matching the eye, is set to survival,
        // teleported to the world spawn and removed from ativos.
        if(ativos.contains(p))
        {

            p.getInventory().removeItem(Metodos.OlhosDeus());
            p.setGameMode(GameMode.SURVIVAL);
            p.teleport(p.getWorld().getSpawnLocation());
            ativos.remove(p);

        }

    }

    @EventHandler
    public void onComando(PlayerCommandPreprocessEvent event)
    {

        Player p = event.getPlayer();

        // Cancelling the preprocess event stops any command an active player types from running.
        if(ativos.contains(p))
        {

            event.setCancelled(true);
            p.sendMessage(Main.mensagens.message("Mensagens.Comando Olho Ativado"));

        }

    }

    @EventHandler
    public void chat(AsyncPlayerChatEvent event)
    {

        Player p = event.getPlayer();

        // This event can arrive off the main thread; ativos is a CopyOnWriteArrayList, which
        // allows that concurrent read without locking.
        if(ativos.contains(p))
        {

            event.setCancelled(true);
            p.sendMessage(Main.mensagens.message("Mensagens.Interagir Olho Ativado"));

        }

    }

    @EventHandler
    public void interagir(PlayerInteractEvent e)
    {

        Player p = e.getPlayer();

            // onActive also receives this event; for active players this handler cancels every
            // interaction, eye clicks included.
            if(ativos.contains(p))
            {

                e.setCancelled(true);
                return;

            }

    }

    @EventHandler
    public void pegaritem(PlayerPickupItemEvent e)
    {

        Player p = e.getPlayer();

        if(ativos.contains(p))
        {

            e.setCancelled(true);

        }

    }

    @EventHandler
    public void droparitem(PlayerDropItemEvent e)
    {

        Player p = e.getPlayer();

        if(ativos.contains(p))
        {

            e.setCancelled(true);

        }

    }

    @EventHandler
    public void armorstand(PlayerArmorStandManipulateEvent e)
    {

        Player p = e.getPlayer();

        if(ativos.contains(p))
        {

            e.setCancelled(true);

        }

    }

    @EventHandler
    public void inventario(InventoryClickEvent e)
    {

        Player p = (Player) e.getWhoClicked();

        if(ativos.contains(p))
        {

            e.setCancelled(true);

        }

    }

    @EventHandler
    public void dano(EntityDamageEvent e)
    {

        if(e.getEntity() instanceof Player)
        {

            Player p = (Player) e.getEntity();

            if(ativos.contains(p))
            {

                e.setCancelled(true);

            }

        }

    }

    @EventHandler
    public void entrar(PlayerJoinEvent e)
    {

        Player ps = e.getPlayer();

        // Runs the Updater check on every join and compares by exact string equality with the
        // description version; only operators are told of a difference.
        String ultimaVersao = Updater.checkVersion();
        String atual = Main.getInstance().getDescription().getVersion();

        if (ultimaVersao.equals(atual))
        {
            return;
        }else {

            if(ps.isOp())
            {

                ps.sendMessage("§6[§eyOlhoDeus§6] §c§lATENCAO!! §eha uma nova versao do plug-in.");
                ps.sendMessage("§cVersao Atual: §f" + atual + "  |  §aVersao Nova: §f" + ultimaVersao);
                ps.sendMessage("§f§nhttps://www.spigotmc.org/resources/midavia-1-8-x.65180/");

            }

        }
    }

}
