// Bukkit stand-in.
package org.bukkit.inventory;

import lombok.*;

@Getter @Setter @RequiredArgsConstructor
public class AnvilInventory extends Inventory {
	private final ItemStack first, second;
	private final int repairCost;
	private int maximumRepairCost = 40;

	public ItemStack getItem(int slot) {
		// Slot 2 yields second, not result.
		return slot == 0 ? first : second;
	}
}
