// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import lombok.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

@Getter @Setter
public class ItemStack {
	private final Material type;
	/**
	 * Handed out live; Bukkit's getItemMeta returns a copy.
	 */
	private ItemMeta itemMeta;

	public ItemStack(Material type) {
		this.type = type;
		itemMeta = type == Material.ENCHANTED_BOOK ? new EnchantmentStorageMeta() : new ItemMeta();
	}

	public boolean hasItemMeta() {
		// Counts only enchantments, unlike Bukkit.
		return !itemMeta.getEnchants().isEmpty();
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return itemMeta.getEnchants().getOrDefault(enchantment, 0);
	}

	public void addUnsafeEnchantments(Map<Enchantment, Integer> enchantments) {
		itemMeta.getEnchants().putAll(enchantments);
	}

	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.addUnsafeEnchantments(itemMeta.getEnchants());
		return copy;
	}
}
