/*
 * Scales fall damage down for players whose boots carry Feather Falling above level 4, by editing
 * the damage on the event.
 */
package me.welsatix.enchantlevels.events;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

public class FeatherFallingEnchant implements Listener {
	
	/**
	 * Feather Falling above IV, where vanilla stops, keeps taking 12% a level off fall damage.
	 */
	@EventHandler
	public void onFall(EntityDamageEvent event) {
		if(event.getCause() != DamageCause.FALL || !(event.getEntity() instanceof Player)) return;
		ItemStack boots = ((Player) event.getEntity()).getInventory().getBoots();
		if(boots == null) return;
		int level = boots.getEnchantmentLevel(Enchantment.PROTECTION_FALL);
		if(level > 4) {
			// The factor is 1 minus 0.12 per level, floored at 0: level 5 turns 10 damage into 4,
			// and from level 9 on (1 - 1.08) the fall deals nothing.
			event.setDamage(event.getDamage() * Math.max(0, 1 - 0.12 * level));
		}
	}
}
