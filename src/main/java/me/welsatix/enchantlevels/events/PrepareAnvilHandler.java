/*
 * Rewrites the anvil result so combined enchantments can go past vanilla caps: equal levels add
 * one, otherwise the higher level wins. It lifts the anvil's repair-cost limit and, at costs of 40
 * or more, shows the viewing player a boss bar with the cost. The prepare and close handlers share
 * one per-player bar map and clear the bar when the inputs stop qualifying or the anvil closes.
 */
package me.welsatix.enchantlevels.events;

import java.util.HashMap;
import java.util.Map;

import me.welsatix.enchantlevels.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class PrepareAnvilHandler implements Listener {
	
	/**
	 * Holds a player only while their bar is shown; removePlayer drops the entry.
	 */
	private HashMap<Player, BossBar> bossBars;
	
	public PrepareAnvilHandler() {
		this.bossBars = new HashMap<Player, BossBar>();
	}
	
	@EventHandler
	public void onPrepareAnvil(PrepareAnvilEvent event) {
		ItemStack currentResult = event.getResult();
		AnvilInventory inventory = event.getInventory();
		
		ItemStack item1 = inventory.getItem(0);
		ItemStack item2 = inventory.getItem(1);
		
		// Stops unless the anvil produced a result and the second item is a book or the same
		// material as the first, clearing the viewer's bar.
		if(currentResult == null || currentResult.getType() == Material.AIR 
				|| item1 == null
				|| item2 == null
				|| (item2.getType() != Material.ENCHANTED_BOOK && item1.getType() != item2.getType())) {
			removePlayer((Player) event.getViewers().get(0));
			return;
		}
		
		//get enchantments on first item
		Map<Enchantment, Integer> enchants1;
		// Books keep enchantments as stored enchants rather than applied ones, so each item is
		// read from the matching map.
		if(item1.hasItemMeta() && item1.getItemMeta() instanceof EnchantmentStorageMeta) {
			enchants1 = ((EnchantmentStorageMeta) item1.getItemMeta()).getStoredEnchants();
		} else {
			enchants1 = item1.getItemMeta().getEnchants();
		}
		
		//get enchantments on second item
		Map<Enchantment, Integer> enchants2;
		if(item2.hasItemMeta() && item2.getItemMeta() instanceof EnchantmentStorageMeta) {
			enchants2 = ((EnchantmentStorageMeta) item2.getItemMeta()).getStoredEnchants();
		} else {
			enchants2 = item2.getItemMeta().getEnchants();
		}
		
		boolean isBook = item1.getType() == Material.ENCHANTED_BOOK;

		// Starts from the first item's enchantments and merges the second's in. Example: 5 and 5
		// gives 6, 5 and 3 gives 5, and absent plus 2 gives max(0, 2) = 2.
		HashMap<Enchantment, Integer> enchantsresult = new HashMap<Enchantment, Integer>(enchants1);
		for(Map.Entry<Enchantment, Integer> enchantment : enchants2.entrySet()) {
			// Skips enchantments the target cannot take, unless the first item is a book.
			if(!isBook && !enchantment.getKey().canEnchantItem(item1)) continue;
			int level1 = enchants1.containsKey(enchantment.getKey()) ? enchants1.get(enchantment.getKey()) : 0;
			enchantsresult.put(enchantment.getKey(),
					(enchantment.getValue() == level1 ? level1 + 1 : Math.max(level1, enchantment.getValue())));
		}
		
		ItemStack result;
		//if the first item is an enchanted book, make the output an enchanted book
		if(isBook) {
			result = currentResult.clone();
			EnchantmentStorageMeta meta = (EnchantmentStorageMeta) result.getItemMeta();
			for(Map.Entry<Enchantment, Integer> enchantment : enchantsresult.entrySet()) {
				// The true flag ignores the level restriction, so levels above the normal maximum
				// are kept.
				meta.addStoredEnchant(enchantment.getKey(), enchantment.getValue(), true);
			}
			result.setItemMeta(meta);
		} else {
			result = currentResult.clone();
			// Unsafe adding skips level and applicability checks.
			result.addUnsafeEnchantments(enchantsresult);
		}
		
		// Raising the maximum keeps results that cost 40 or more levels available.
		inventory.setMaximumRepairCost(Integer.MAX_VALUE);
		int cost = inventory.getRepairCost();
		
		// The bar is green when the player has enough levels and red otherwise.
		if(cost >= 40) {
			Player player = (Player) event.getViewers().get(0);
			setBossBar(player, 
					(player.getLevel() < cost ? "" + ChatColor.RED : "" + ChatColor.GREEN) 
					+ ChatColor.BOLD + "XP levels needed: " + cost);
		} else {
			removePlayer((Player) event.getViewers().get(0));
		}
		
		event.setResult(result);
	}
	
	private void setBossBar(Player player, String title) {
		// An existing bar is retitled, so repeated prepare events never stack bars for one player.
		if(bossBars.containsKey(player)) {
			bossBars.get(player).setTitle(title);
		} else {
			BossBar bossBar = Main.plugin.getServer().createBossBar(title, BarColor.BLUE, BarStyle.SOLID, BarFlag.CREATE_FOG);
			bossBar.addPlayer(player);
			bossBars.put(player, bossBar);
		}
	}
	
	private void removePlayer(Player player) {
		if(bossBars.containsKey(player)) {
			bossBars.get(player).removeAll();
			bossBars.remove(player);
		}
	}
	
	@EventHandler
	public void onAnvilClose(InventoryCloseEvent event) {
		// Closing any anvil clears the player's bar; removePlayer ignores players without one.
		if(event.getInventory() instanceof AnvilInventory) {
			removePlayer((Player) event.getPlayer());
		}
	}
}
