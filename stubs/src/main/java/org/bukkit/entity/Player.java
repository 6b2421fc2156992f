// Bukkit stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.inventory.PlayerInventory;

@Getter @RequiredArgsConstructor
public class Player {
	/**
	 * Fixed; Bukkit offers setLevel.
	 */
	private final int level;
	private final PlayerInventory inventory = new PlayerInventory();
}
