// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit;

/** The sixteen dye colours in the order of their 1.8 data values. */
public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public byte getData() {
		return (byte) ordinal();
	}
}
