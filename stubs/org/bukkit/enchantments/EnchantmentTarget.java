// Stand-in of the server.
package org.bukkit.enchantments;

public enum EnchantmentTarget { ALL }
