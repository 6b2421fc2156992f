// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
	public Map<Enchantment, Integer> getStoredEnchants() {
		// Same map as getEnchants; Bukkit keeps them apart.
		return getEnchants();
	}

	public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		getEnchants().put(enchantment, level);
	}
}
