// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit;

public enum Sound {
	GLASS, LEVEL_UP, BAT_HURT
}
