// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import lombok.*;
import org.bukkit.enchantments.Enchantment;

@Getter
public class ItemMeta {
	/**
	 * Live, mutable; Bukkit returns a copy.
	 */
	private final Map<Enchantment, Integer> enchants = new HashMap<>();
}
