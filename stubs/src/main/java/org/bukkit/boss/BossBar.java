// Bukkit stand-in.
package org.bukkit.boss;

import java.util.*;
import lombok.*;
import org.bukkit.entity.Player;

/**
 * Holds only title and players, unlike Bukkit.
 */
@Getter @Setter @AllArgsConstructor
public class BossBar {
	private String title;
	private final List<Player> players = new ArrayList<>();

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void removeAll() {
		players.clear();
	}
}
