/*
 * Builds a configurable item from the plugin config's Item section, and sends a colour-coded
 * message to a player's action bar through a raw chat packet. Both helpers are static and read
 * state through Main.getInstance().
 */
package midaVia.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import midaVia.APIs.ItemGlow;
import midaVia.Main;

public class Metodos implements Listener {

	public static ItemStack OlhosDeus()
	{
		// The material is looked up by the numeric id stored under Item.Material, not by name.
		ItemStack olhodeus = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getConfigurationSection("Item").getInt("Material")));
		ItemMeta itemMeta = olhodeus.getItemMeta();
		itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		// The name swaps every & for §, while the lore below converts only & followed by a valid
		// colour code.
		itemMeta.setDisplayName(Main.getInstance().getConfig().getConfigurationSection("Item").getString("Nome").replaceAll("&", "§")); 
		
		List<String> newLore = new ArrayList<>();
		
		for(String s : Main.getInstance().getConfig().getConfigurationSection("Item").getStringList("Lore")) newLore.add(ChatColor.translateAlternateColorCodes('&', s));
		
		itemMeta.setLore(newLore);
		if(Main.getInstance().getConfig().getBoolean("Item.Brilhar"))
		{
			// Glow comes from a custom enchant at level 1; true lets it bypass level limits.
			itemMeta.addEnchant(new ItemGlow(70), 1, true);
		}
		olhodeus.setItemMeta(itemMeta);
		return olhodeus;
	}
	
	public static void sendActionbar(Player p, String message)
	{
		// Backslashes are escaped before quotes so the backslashes added for quotes are not
		// doubled. The text then sits inside the JSON string literal.
		String text = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + text + "\"}");
		// position 2 shows the message in the action bar
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(bar);
	}

}
