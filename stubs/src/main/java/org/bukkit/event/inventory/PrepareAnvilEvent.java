// Bukkit stand-in.
package org.bukkit.event.inventory;

import java.util.*;
import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

@Data @AllArgsConstructor
public class PrepareAnvilEvent {
	private final Player viewer;
	private final AnvilInventory inventory;
	private ItemStack result;

	/**
	 * Only the one viewer, unlike Bukkit.
	 */
	public List<Player> getViewers() {
		return Collections.singletonList(viewer);
	}
}
