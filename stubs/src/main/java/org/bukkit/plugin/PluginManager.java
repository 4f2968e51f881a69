// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	/** Binds each @EventHandler method of the listener to the event type of its parameter. */
	void registerEvents(Listener listener, Plugin plugin);
}
