/*
 * Shows a title and subtitle to a player by sending three packets straight to the player's server
 * connection: the fade and stay times first, then each text as a JSON chat component.
 */
package midaVia.APIs;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {

	/** Times in ticks; & colour codes are translated in both texts. */
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle)
	{

		PlayerConnection conexao = ((CraftPlayer) p).getHandle().playerConnection;
		// The times go first with no text; each later packet repeats them.
		conexao.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut));
		conexao.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, texto(title), fadeIn, stay, fadeOut));
		conexao.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, texto(subtitle), fadeIn, stay, fadeOut));

	}

	// Escaped into the JSON string as Metodos.sendActionbar does it.
	private static IChatBaseComponent texto(String s)
	{

		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again.
		String text = ChatColor.translateAlternateColorCodes('&', s).replace("\\", "\\\\").replace("\"", "\\\"");
		return IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + text + "\"}");

	}

}
