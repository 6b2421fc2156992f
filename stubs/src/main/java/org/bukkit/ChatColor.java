// Bukkit stand-in.
package org.bukkit;

/**
 * Three colors only, unlike Bukkit.
 */
public enum ChatColor {
	RED, GREEN, BOLD;

	public String toString() {
		return "\u00a7" + "cal".charAt(ordinal());
	}
}
