// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit.inventory;

/** What a player has open; openInventory returns it, as on a real server. */
public abstract class InventoryView {
}
