// Stand-in for the Minecraft server (see stubs/pom.xml): plays the server's part for the Gadgets plug-in.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Slots 0 to 8 are the hotbar, 9 to 35 the rest, 36 to 39 the boots, leggings, chestplate and helmet. */
public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {

	static final int BOOTS = 36;
	static final int CHESTPLATE = 38;
	static final int HELMET = 39;

	public StandInPlayerInventory() {
		super(40, "container.inventory");
	}

	/** Empties the 36 slots that are not armour. */
	@Override
	public void clear() {
		Arrays.fill(items, 0, BOOTS, null);
	}

	/** Puts the item into the first empty slot that is not armour, if there is one. */
	void addItem(ItemStack item) {
		for (int slot = 0; slot < BOOTS; slot++) {
			if (items[slot] == null) {
				items[slot] = item;
				return;
			}
		}
	}

	@Override
	public void setArmorContents(ItemStack[] armour) {
		for (int i = 0; i < 4; i++) {
			setItem(BOOTS + i, armour == null ? null : armour[i]);
		}
	}

	@Override
	public ItemStack getBoots() {
		return getItem(BOOTS);
	}

	@Override
	public void setBoots(ItemStack boots) {
		setItem(BOOTS, boots);
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		setItem(HELMET, helmet);
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		setItem(CHESTPLATE, chestplate);
	}
}
