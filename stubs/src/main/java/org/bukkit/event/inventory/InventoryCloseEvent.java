// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Bukkit takes an InventoryView.
 */
@Value
public class InventoryCloseEvent {
	Player player;
	Inventory inventory;
}
