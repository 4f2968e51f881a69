// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();

	void onDisable();
}
