// Stand-in for the Minecraft server (see stubs/pom.xml): plays the server's part for the Gadgets plug-in.
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player on the server; what the player would see is printed behind the player's name. */
public class StandInPlayer implements Player {

	private static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet"};

	private final Server server;
	private final String name;
	final Set<String> permissions = new HashSet<>();
	final StandInPlayerInventory inventory = new StandInPlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	/** The menu that is open, or null. */
	StandInInventory menu;
	int heldSlot;

	StandInPlayer(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	void say(String text) {
		server.print(name, text);
	}

	/** Permission nodes are taken literally: only a granted node is held. */
	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		say("message: " + message);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		say("sound: " + sound);
	}

	@Override
	public Location getLocation() {
		return new Location(0.5, 64, 0.5);
	}

	@Override
	public World getWorld() {
		return server.world;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		menu = (StandInInventory) inventory;
		say("menu: \"" + menu.getName() + "\", " + menu.items.length + " slots");
		for (int slot = 0; slot < menu.items.length; slot++) {
			if (menu.items[slot] != null) {
				say("  " + slot + ": " + menu.items[slot]);
			}
		}
		return new InventoryView() {
		};
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Prints the game mode, the four armour slots and the items in the inventory. */
	void show() {
		say("mode: " + gameMode);
		for (int i = 0; i < ARMOUR.length; i++) {
			ItemStack item = inventory.getItem(StandInPlayerInventory.BOOTS + i);
			say(ARMOUR[i] + ": " + (item == null ? "empty" : item));
		}
		for (int slot = 0; slot < StandInPlayerInventory.BOOTS; slot++) {
			if (inventory.getItem(slot) != null) {
				say("slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
