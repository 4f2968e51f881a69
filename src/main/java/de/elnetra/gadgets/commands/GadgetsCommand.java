/*
 * Opens a 27-slot menu, built fresh on every call, for a player who runs the command with no
 * arguments. Its title and pane colour come from Config.Shopname and Config.Glasfarbe. Three named
 * items (boots, a player head and a dyed leather chestplate) sit in the middle row, and glass
 * panes fill every other slot.
 */
package de.elnetra.gadgets.commands;

import de.elnetra.gadgets.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GadgetsCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			String falseco = "§c§lSystem §8| §cMeintest du §c§l/gadgets§c?";
			if(args.length==0){
				String Shopname = Main.getPlugin().getConfig().getString("Config.Shopname");
		        String Glasfarbe = Main.getPlugin().getConfig().getString("Config.Glasfarbe");
		        // 27 slots gives three rows of nine. Appending an empty string turns a missing
		        // Shopname into the text "null" instead of passing null to
		        // translateAlternateColorCodes, which turns & codes into § codes.
		        Inventory shop = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', Shopname + ""));
		        // Config.Glasfarbe must match a DyeColor constant name exactly, e.g. RED. Any
		        // other value makes valueOf throw, and the menu is then not opened. The dye's data
		        // byte selects the pane colour.
		        ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.valueOf(Glasfarbe).getData());
		        ItemMeta GlassMeta = Glass.getItemMeta();
		        // A single space hides the default item name when the cursor is over a filler
		        // pane.
		        GlassMeta.setDisplayName(" ");
		        Glass.setItemMeta(GlassMeta);
		        ItemStack Schuhe = new ItemStack(Material.DIAMOND_BOOTS);
		        ItemMeta SchuheMeta = Schuhe.getItemMeta();
		        SchuheMeta.setDisplayName("§3§lPartikel");
		        Schuhe.setItemMeta(SchuheMeta);
		        // The damage value is the PLAYER ordinal of SkullType, which selects the
		        // player-head variant so that the owner set below applies.
		        ItemStack Kopf = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		        SkullMeta KopfMeta = (SkullMeta) Kopf.getItemMeta();
		        KopfMeta.setOwner("ExampleUser");
		        KopfMeta.setDisplayName("§2§lKöpfe");
		        Kopf.setItemMeta(KopfMeta);
		        ItemStack Kleidung = new ItemStack(Material.LEATHER_CHESTPLATE);
		        LeatherArmorMeta KleidungMeta = (LeatherArmorMeta)Kleidung.getItemMeta();
		        KleidungMeta.setColor(Color.fromRGB(254, 224, 0));
		        KleidungMeta.setDisplayName("§e§lKleidung");
		        Kleidung.setItemMeta(KleidungMeta);
		        
		        // The same Glass stack goes into each filler slot. The middle row (9 to 17) reads
		        // glass, glass, boots at 11, glass, head at 13, glass, chestplate at 15, glass,
		        // glass.
		        shop.setItem(0, Glass);
		        shop.setItem(1, Glass);
		        shop.setItem(2, Glass);
		        shop.setItem(3, Glass);
		        shop.setItem(4, Glass);
		        shop.setItem(5, Glass);
		        shop.setItem(6, Glass);
		        shop.setItem(7, Glass);
		        shop.setItem(8, Glass);
		        shop.setItem(9, Glass);
		        shop.setItem(10, Glass);
		        shop.setItem(11, Schuhe);
		        shop.setItem(12, Glass);
		        shop.setItem(13, Kopf);
		        shop.setItem(14, Glass);
		        shop.setItem(15, Kleidung);
		        shop.setItem(16, Glass);
		        shop.setItem(17, Glass);
		        shop.setItem(18, Glass);
		        shop.setItem(19, Glass);
		        shop.setItem(20, Glass);
		        shop.setItem(21, Glass);
		        shop.setItem(22, Glass);
		        shop.setItem(23, Glass);
		        shop.setItem(24, Glass);
		        shop.setItem(25, Glass);
		        shop.setItem(26, Glass);
		        
		        p.openInventory(shop);
			}else{
				p.sendMessage(falseco);
			}
		}
		return true;
	}
}
