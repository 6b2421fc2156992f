/*
 * Drives the plugin on the Bukkit stubs through an anvil merge of two Feather Falling IV boots,
 * the boss bar that shows its cost, the bar's cleanup on close, and the fall-damage cut from the
 * merged boots.
 */
package me.welsatix.enchantlevels;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.boss.BossBar;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class MainTest {

	@Test
	public void mergesShowsCostAndCutsFallDamage() throws Exception {
		Main main = new Main();
		main.onEnable();
		Server server = main.getServer();
		PluginManager manager = server.getPluginManager();
		Player player = new Player(10);
		// A repair cost of 45 is above the stub anvil's default maximum of 40.
		AnvilInventory anvil = new AnvilInventory(boots(), boots(), 45);
		PrepareAnvilEvent event = new PrepareAnvilEvent(player, anvil, boots());
		manager.callEvent(event);
		// Firing the same prepare twice checks that a repeat does not add a second bar.
		manager.callEvent(event);
		ItemStack result = event.getResult();
		assertEquals(5, result.getEnchantmentLevel(Enchantment.PROTECTION_FALL));
		assertEquals(1, server.getBossBars().size());
		BossBar bar = server.getBossBars().get(0);
		assertEquals("\u00a7c\u00a7lXP levels needed: 45", bar.getTitle());
		assertEquals(Collections.singletonList(player), bar.getPlayers());
		manager.callEvent(new InventoryCloseEvent(player, anvil));
		assertEquals(Collections.emptyList(), bar.getPlayers());
		manager.callEvent(event);
		// With cost 39, under the maximum of 40, the second bar in the list must have no viewers.
		manager.callEvent(new PrepareAnvilEvent(player, new AnvilInventory(boots(), boots(), 39), boots()));
		assertEquals(Collections.emptyList(), server.getBossBars().get(1).getPlayers());
		player.getInventory().setBoots(result);
		EntityDamageEvent fall = new EntityDamageEvent(player, DamageCause.FALL, 10);
		manager.callEvent(fall);
		// Level 5 gives a factor of 1 - 0.6 = 0.4, so 10 damage becomes 4.
		assertEquals(4, fall.getDamage(), 1e-9);
	}

	private ItemStack boots() {
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
		boots.addUnsafeEnchantments(Collections.singletonMap(Enchantment.PROTECTION_FALL, 4));
		return boots;
	}
}
