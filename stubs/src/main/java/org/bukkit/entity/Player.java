// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends HumanEntity, CommandSender {

	boolean hasPermission(String name);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Location getLocation();

	World getWorld();

	InventoryView openInventory(Inventory inventory);

	void setGameMode(GameMode mode);

	PlayerInventory getInventory();
}
