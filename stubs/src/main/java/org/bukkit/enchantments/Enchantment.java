// Bukkit stand-in.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

/**
 * Only two enchantments, unlike Bukkit.
 */
public enum Enchantment {
	DAMAGE_ALL, PROTECTION_FALL;

	public boolean canEnchantItem(ItemStack item) {
		return item.getType().name().endsWith(this == DAMAGE_ALL ? "_SWORD" : "_BOOTS");
	}
}
