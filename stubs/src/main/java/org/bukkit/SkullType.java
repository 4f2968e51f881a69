// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit;

/** The ordinal is the skull item's data value: PLAYER is 3. */
public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
