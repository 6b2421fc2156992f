// Bukkit stand-in.
package org.bukkit.inventory;

import lombok.*;

@Data
public class PlayerInventory {
	/**
	 * Only boots; Bukkit has all slots.
	 */
	private ItemStack boots;
}
