// Stand-in for the Minecraft server (see stubs/pom.xml): plays the server's part for the Gadgets plug-in.
package standin;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A menu's or a player's slots; an AIR stack leaves its slot empty. */
public class StandInInventory implements Inventory {

	private final String name;
	final ItemStack[] items;

	public StandInInventory(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
	}
}
