/*
 * Plugin entry point: on enable it stores itself in a static field, registers two event listeners,
 * and creates an empty map from players to boss bars.
 */
package me.welsatix.enchantlevels;

import java.util.HashMap;
import java.util.logging.Logger;

import me.welsatix.enchantlevels.events.FeatherFallingEnchant;
import me.welsatix.enchantlevels.events.PrepareAnvilHandler;

import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main plugin;
	public HashMap<Player, BossBar> xpbars;
	
	private Logger logger;

	@Override
	public void onEnable() {
		// Assigned first so listeners that read the static plugin field, such as the anvil handler
		// creating a boss bar, find it set.
		plugin = this;
		logger = plugin.getLogger();
		logger.info("Initializing EnchantLevels...");
		logger.info("Initializing Events...");
		getServer().getPluginManager().registerEvents(new PrepareAnvilHandler(), this);
		getServer().getPluginManager().registerEvents(new FeatherFallingEnchant(), this);
		xpbars = new HashMap<Player, BossBar>();
		logger.info("Done.");
	}

}
