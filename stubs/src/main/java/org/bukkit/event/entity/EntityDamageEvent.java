// Bukkit stand-in.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.Player;

@Data @AllArgsConstructor
public class EntityDamageEvent {
	/**
	 * Typed Player; Bukkit uses Entity.
	 */
	private final Player entity;
	private final DamageCause cause;
	private double damage;

	public enum DamageCause {
		FALL, LAVA
	}
}
