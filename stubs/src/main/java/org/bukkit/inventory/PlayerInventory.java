// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	/** Boots, leggings, chestplate and helmet, in that order; null empties all four. */
	void setArmorContents(ItemStack[] items);

	ItemStack getBoots();

	void setBoots(ItemStack boots);

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);
}
