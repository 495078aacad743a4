/*
 * Defines an enchantment with level 1 only that targets all items, conflicts with none and accepts
 * any stack, so adding it passes every check this enchantment makes.
 */
package midaVia.APIs;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/** An enchantment with no effect, so that the item it is on glows. */
public class ItemGlow extends Enchantment {

	public ItemGlow(int id)
	{

		super(id);

	}

	@Override
	public String getName() { return "ItemGlow"; }

	@Override
	public int getMaxLevel() { return 1; }

	@Override
	public int getStartLevel() { return 1; }

	@Override
	public EnchantmentTarget getItemTarget() { return EnchantmentTarget.ALL; }

	@Override
	public boolean conflictsWith(Enchantment outro) { return false; }

	@Override
	public boolean canEnchantItem(ItemStack item) { return true; }

}
