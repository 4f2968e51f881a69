// Stand-in for the Minecraft server (see stubs/pom.xml): plays the server's part for the Gadgets plug-in.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemMeta implements ItemMeta, Cloneable {

	private String displayName;
	private List<String> lore;

	public static StandInItemMeta forType(Material type) {
		switch (type) {
		case SKULL_ITEM:
			return new StandInSkullMeta();
		case LEATHER_CHESTPLATE:
		case LEATHER_BOOTS:
			return new StandInLeatherArmorMeta();
		default:
			return new StandInItemMeta();
		}
	}

	@Override
	public boolean hasDisplayName() {
		return displayName != null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public StandInItemMeta clone() {
		try {
			StandInItemMeta copy = (StandInItemMeta) super.clone();
			copy.lore = lore == null ? null : new ArrayList<>(lore);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** What a player sees of the item besides its type: the display name. */
	@Override
	public String toString() {
		return displayName == null ? "" : " \"" + displayName + "\"";
	}
}
