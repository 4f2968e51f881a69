// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit;

/** Materials with their 1.8 numeric ids. */
public enum Material {
	AIR(0), CHEST(54), IRON_FENCE(101), STAINED_GLASS_PANE(160), BARRIER(166), GOLD_INGOT(266),
	LEATHER_CHESTPLATE(299), LEATHER_BOOTS(301), DIAMOND_BOOTS(313), INK_SACK(351), BLAZE_POWDER(377), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
