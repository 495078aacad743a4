/*
 * Prints each given string to the server console as its own line, preceded by a fixed colored tag.
 */
package midaVia.APIs;

import org.bukkit.Bukkit;

public class Mensagens {

    public static String prefix = "";

    public static void send(String... mensagem)
    {

        for(String s : mensagem)
        {

            Bukkit.getConsoleSender().sendMessage("§3[§byOlhoDeus§3] " + s);

        }

    }

}
