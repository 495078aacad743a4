/*
 * Handles the olhodeus command, which hands out the eye item built by Metodos.OlhosDeus() and
 * answers through message keys read from Main.mensagens. The argument count picks the path. No
 * arguments gives one item to the sender, one argument names a target who gets one item, and two
 * or more add a quantity taken from the second argument. Paths that give items check midavia.give
 * first.
 */
package midaVia.Comando;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import midaVia.Main;
import midaVia.Utils.Metodos;

public class Give implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {

            // With no arguments only a player sender can receive the item; the console is told so
            // and the method falls through to the final return false.
            if (args.length == 0)
            {
                if (sender instanceof Player)
                {
                    Player p = (Player) sender;
                    if (p.hasPermission("midavia.give")) {
                        p.getInventory().addItem(Metodos.OlhosDeus());
                        p.sendMessage(Main.mensagens.message("Mensagens.Give"));
                        return true;
                    } else {
                        sender.sendMessage(Main.mensagens.message("Mensagens.Permissao"));
                        return true;
                    }
                } else {
                    sender.sendMessage("§6Apenas Jogadores.");
                }
            }

            if (args.length == 1)
            {
                if (sender.hasPermission("midavia.give")) {
                    Player alvo = Bukkit.getPlayer(args[0]);

                    // When the sender named itself, it gets one item and only the plain Give
                    // message, without the Give Outros confirmation.
                    if(alvo == sender)
                    {

                        if(sender instanceof Player) {

                            alvo.getInventory().addItem(Metodos.OlhosDeus());
                            alvo.sendMessage(Main.mensagens.message("Mensagens.Give"));
                            return true;

                        }else{

                            sender.sendMessage("§6Nao pode dar items ao console");

                        }

                    }

                        if (alvo != null) {
                            alvo.getInventory().addItem(Metodos.OlhosDeus());
                            alvo.sendMessage(Main.mensagens.message("Mensagens.Give"));
                            // Example: /olhodeus Steve gives Steve one item, Steve sees Give, and
                            // the sender sees Give Outros with %player% replaced by the typed name
                            // Steve.
                            sender.sendMessage(Main.mensagens.message("Mensagens.Give Outros").replaceAll("%player%", args[0]));
                            return true;
                        } else if (alvo == null) {
                            sender.sendMessage(Main.mensagens.message("Mensagens.Player Inexistente").replace("%player%", args[0]));
                            return true;
                        }
                    } else {
                        sender.sendMessage(Main.mensagens.message("Mensagens.Permissao"));
                    }
                    return true;

            } else if (args.length > 1)
            {
                if (!sender.hasPermission("midavia.give"))
                {
                    sender.sendMessage(Main.mensagens.message("Mensagens.Permissao"));
                    return true;
                }

                Player alvo = Bukkit.getPlayer(args[0]);
                int amount;
                try {
                    // The quantity is parsed before the player check, so /olhodeus Ghost abc
                    // reports Numero Invalido even when Ghost is offline; arguments after the
                    // second are ignored.
                    amount = Integer.parseInt(args[1]);
                } catch (NumberFormatException ex) {
                    sender.sendMessage(Main.mensagens.message("Mensagens.Numero Invalido"));
                    return true;
                }

                if (alvo == null)
                {
                    sender.sendMessage(Main.mensagens.message("Mensagens.Player Inexistente").replace("%player%", args[0]));
                    return true;
                }

                // A sender naming itself with a positive quantity gets one stack of that size and
                // only the Give Outros confirmation; a zero or negative quantity is rejected below
                // for any target.
                if (alvo == sender && amount > 0) {
                    ItemStack item = Metodos.OlhosDeus().clone();
                    item.setAmount(amount);
                    alvo.getInventory().addItem(item);
                    sender.sendMessage(Main.mensagens.message("Mensagens.Give Outros").replaceAll("%quantia%", Integer.toString(amount)).replaceAll("%player%", args[0]));
                    return true;
                }else if (amount < 1)
                    {
                        sender.sendMessage(Main.mensagens.message("Mensagens.Numero Invalido"));
                        return true;
                    }

                        // Reached only with a positive quantity and an online target other than
                        // the sender, e.g. /olhodeus Steve 5 gives Steve a stack of five and fills
                        // %quantia% with 5 in the sender's message.
                        if (alvo != null)
                            {
                                ItemStack item = Metodos.OlhosDeus().clone();
                                item.setAmount(amount);
                                alvo.getInventory().addItem(item);
                                alvo.sendMessage(Main.mensagens.message("Mensagens.Give"));
                                sender.sendMessage(Main.mensagens.message("Mensagens.Give Outros").replaceAll("%quantia%", Integer.toString(amount)).replaceAll("%player%", args[0]));
                                return true;
                            }
            }
        // Returning false makes Bukkit show the command's usage text; only the no-argument console
        // path gets here.
        return false;
    }
}
