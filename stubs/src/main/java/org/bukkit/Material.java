// Bukkit stand-in.
package org.bukkit;

/**
 * Four materials only, unlike Bukkit.
 */
public enum Material {
	AIR, ENCHANTED_BOOK, DIAMOND_SWORD, DIAMOND_BOOTS
}
