// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import lombok.*;
import org.bukkit.boss.*;
import org.bukkit.plugin.PluginManager;

@Getter
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<BossBar> bossBars = new ArrayList<>();

	/**
	 * Ignores color, style and flags, unlike Bukkit.
	 */
	public BossBar createBossBar(String title, BarColor color, BarStyle style, BarFlag... flags) {
		BossBar bar = new BossBar(title);
		bossBars.add(bar);
		return bar;
	}
}
