/*
 * Runs a cosmetic gadget menu through three Bukkit event handlers, which are linked only by the
 * plugin config and by exact item display names. onInteract opens a 27-slot menu when a player
 * right-clicks while holding an item named like Config.Shopname. onClick swaps that window for a
 * particle-boots, head or chestplate submenu, all titled with the same translated name. It equips
 * a worn item when an entry is clicked and the player holds that entry's permission node or
 * gadgets.*. Entries carry a "§8» " prefix (chestplates "§8»") that the worn items lack, so
 * clicking a worn item in the player's own inventory matches no equip check. onMove reads the worn
 * boots' name on every move and spawns the particle effect tied to it.
 */
package de.elnetra.gadgets.listener;

import de.elnetra.gadgets.main.ItemSkulls;
import de.elnetra.gadgets.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CancelListener implements Listener {

	/**
	 * Resolved once, when the class is initialized, from whatever Main.getPlugin() returned at
	 * that moment. The handlers here look the plugin up again through Main.getPlugin() on each
	 * event instead.
	 */
	public static Main plugin = Main.getPlugin(); 
	
	/**
	 * PlayerMoveEvent fires very often, head turns included, so a fresh burst is emitted on each
	 * small move and nothing while standing still. Boots are matched only by display name,
	 * ignoring case, so any boots renamed to one of these strings trigger the effect whatever
	 * their material or color.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// No boots, or boots without a display name, match no effect below.
		if(p.getInventory().getBoots() == null || !p.getInventory().getBoots().getItemMeta().hasDisplayName()) {
			return;
		}
		
		// These six names equal the names onClick gives the worn boots (Liebe1, Feuer1 and so on),
		// without the "§8» " prefix of the menu entries. They are all distinct, so at most one
		// branch runs per event, and the removal barrier's name matches none of them.
		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lLiebe"))
		{
			// The Spigot overload takes location, effect, id, data, x/y/z offsets, speed, particle
			// count and view radius. Here particles spread 0.4 on x and z but not on y, with speed
			// 0, 40 particles and a radius of 10. getLocation() returns a copy, and adding (0,0,0)
			// keeps it at the player's feet.
			p.getWorld().spigot().playEffect(p.getLocation().add(0,0,0), org.bukkit.Effect.HEART, 1, 0, (float)0.4,(float) 0.0,(float) 0.4, (float) 0.0, 40, 10);
		}

		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lFeuer"))
		{
			p.getWorld().spigot().playEffect(p.getLocation().add(0,0,0), org.bukkit.Effect.FLAME, 1, 0, (float)0.4,(float) 0.0,(float) 0.4, (float) 0.0, 40, 10);
		}			
		
		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§3§lWasser"))
		{
			p.getWorld().spigot().playEffect(p.getLocation().add(0,0,0), org.bukkit.Effect.WATERDRIP, 1, 0, (float)0.4,(float) 0.0,(float) 0.4, (float) 0.0, 40, 10);
		}			
		
		
		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§f§lRauch"))
		{
			p.getWorld().spigot().playEffect(p.getLocation().add(0,0,0), org.bukkit.Effect.SMALL_SMOKE, 1, 0, (float)0.4,(float) 0.0,(float) 0.4, (float) 0.0, 40, 10);
		}		

		
		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§5§lZauber"))
		{
			p.getWorld().spigot().playEffect(p.getLocation().add(0,0,0), org.bukkit.Effect.WITCH_MAGIC, 1, 0, (float)0.4,(float) 0.0,(float) 0.4, (float) 0.0, 40, 10);
		}		
		
		
		// The rainbow name is a run of single letters, each with its own color code. A match needs
		// the whole sequence, so changing one code here or in onClick breaks the link between the
		// boots and this effect.
		if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln"))
		{
			p.getWorld().spigot().playEffect(p.getLocation().add(0,0,0), org.bukkit.Effect.COLOURED_DUST, 1, 0, (float)0.4,(float) 0.0,(float) 0.4, (float) 0.0, 40, 10);
		}		
	}
	
	
/**
 * The whole body sits in a try whose catch does nothing. An empty hand (getItem() null) or an
 * invalid Glasfarbe therefore ends the handler quietly, leaving the event uncancelled and the shop
 * closed.
 */
@EventHandler
public void onInteract(PlayerInteractEvent e) {
	// Only right clicks, on air or on a block, are handled; left clicks and physical actions pass
	// through untouched.
	if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
		Player p = e.getPlayer();
		try {
			
		String Shopname = Main.getPlugin().getConfig().getString("Config.Shopname");
		// Must be the exact name of a DyeColor constant such as "RED". DyeColor.valueOf throws on
		// any other text, including a null from an unset key, and the empty catch then keeps the
		// shop from opening.
		String Glasfarbe = Main.getPlugin().getConfig().getString("Config.Glasfarbe");		
		
		// ChatColor.translateAlternateColorCodes turns each '&' color code into the '§' form, so a
		// config value of "&6Shop" matches a held item named "§6Shop", ignoring case. Only the
		// name is checked, so any item carrying that name opens the shop.
		if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Shopname + "")))
		{			
			// The window takes the same translated name as its title, which is how onClick later
			// recognises it. Its 27 slots are three rows of nine, and a null holder ties the
			// window to no block or entity.
			Inventory shop = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', Shopname + ""));
			// getData() gives the dye's data value, used as the pane's damage value so the pane
			// takes that color. One pane stack is reused for every filler slot.
			ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.valueOf(Glasfarbe).getData());
				ItemMeta GlassMeta = Glass.getItemMeta();
				// A single space as name lets onClick cancel clicks on filler panes by name alone.
				GlassMeta.setDisplayName(" ");
				Glass.setItemMeta(GlassMeta);
				
			ItemStack Schuhe = new ItemStack(Material.DIAMOND_BOOTS);
				ItemMeta SchuheMeta = Schuhe.getItemMeta();
				// onClick compares against this exact string to open the particle submenu, and the
				// head and clothing buttons below work the same way. Renaming a button on one side
				// therefore requires the same rename on the other.
				SchuheMeta.setDisplayName("§3§lPartikel");				
				Schuhe.setItemMeta(SchuheMeta);
				
			// Using the ordinal of SkullType.PLAYER as the damage value selects the player-head
			// variant of SKULL_ITEM, the kind whose owner SkullMeta.setOwner sets.
			ItemStack Kopf = new ItemStack(Material.SKULL_ITEM,1, (short)SkullType.PLAYER.ordinal());
				SkullMeta KopfMeta = (SkullMeta) Kopf.getItemMeta();
				KopfMeta.setOwner("ExampleHeadOwner");
				KopfMeta.setDisplayName("§2§lKöpfe");
				Kopf.setItemMeta(KopfMeta);
				
			ItemStack Kleidung = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta KleidungMeta = (LeatherArmorMeta) Kleidung.getItemMeta();
				KleidungMeta.setColor(Color.fromRGB(254, 224, 0));
				KleidungMeta.setDisplayName("§e§lKleidung");
				Kleidung.setItemMeta(KleidungMeta);
			
			// A slot index is row * 9 + column. Every slot gets the filler except 11, 13 and 15 in
			// the middle row (row 1, columns 2, 4 and 6), so the three buttons sit evenly spaced
			// with 13 in the centre.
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
			// Cancelling after opening stops the normal right-click use of the held item, such as
			// placing it as a block.
			p.openInventory(shop);
			e.setCancelled(true);
			
		}
		}catch (Exception e1) {

		}
	}
	
}

	
/**
 * Called for every click in any inventory window, not only the shop. It first settles a default
 * cancel state, builds every wearable item, and returns early on empty slots and unnamed items. It
 * then runs one independent if per known display name. These ifs are not chained with else, so a
 * later match can still change the cancel state left by an earlier one.
 */
@EventHandler
public void onClick(InventoryClickEvent e) {
	
	// Read on every click, like in onInteract. A missing Shopname turns into "null" through the
	// concatenations below.
	String Shopname = Main.getPlugin().getConfig().getString("Config.Shopname");
	// Glasfarbe is used only when a submenu is built, so equip and remove clicks work even if the
	// value is invalid.
	String Glasfarbe = Main.getPlugin().getConfig().getString("Config.Glasfarbe");	
	
	// Every click is cancelled by default, and only players with gadgets.general get it back.
	// Players without that node therefore cannot move items in any window while this listener
	// runs.
	e.setCancelled(true);
	Player p = (Player) e.getWhoClicked();
	if(p.hasPermission("gadgets.general")) {
		e.setCancelled(false);
	}
	
	
	
		// These worn items are built on every click, before the empty-slot check below, so each
		// click calls ItemSkulls.getSkull seven times even when nothing gets equipped. Their names
		// lack the "§8» " prefix that the heads submenu entries carry.
		ItemStack RegenbogenKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/c69e3e6e5b2b92f0beb368b738b993d7ba225bf9bb2758bfc9fc2daba4a5a7d");
		SkullMeta RegenbogenKopfMeta = (SkullMeta) RegenbogenKopf.getItemMeta();
		RegenbogenKopfMeta.setDisplayName("§e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln §7§lKopf");
		RegenbogenKopf.setItemMeta(RegenbogenKopfMeta);
		
		ItemStack PommesKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/a8fa562856959dfefbc1328cdfd9d430b65af7f24cf326400767305b34c5b2e5");
		SkullMeta PommesKopfMeta = (SkullMeta) PommesKopf.getItemMeta();
		PommesKopfMeta.setDisplayName("§e§lP§6§lo§e§lm§6§lm§e§le§6§ls §7§lKopf");
		PommesKopf.setItemMeta(PommesKopfMeta);
		
		ItemStack BearKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/2dfe709da2cf32e1e273f5d72c66fc36dc64366fecd980aa6b1480d79bc64cd7");
		SkullMeta BearKopfMeta = (SkullMeta) BearKopf.getItemMeta();
		BearKopfMeta.setDisplayName("§f§lBär §7§lKopf");
		BearKopf.setItemMeta(BearKopfMeta);
		
		ItemStack RdogKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/4c86d22883d4cf6711bb77357842359aad8d1ab9eaa2dc74e1993ec8e246c");
		SkullMeta RdogKopfMeta = (SkullMeta) RdogKopf.getItemMeta();
		RdogKopfMeta.setDisplayName("§e§lReg§6§lenbo§c§lgen§4§lbär §7§lKopf");
		RdogKopf.setItemMeta(RdogKopfMeta);
		
		ItemStack PuffiKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/ea7bc0d76ac6de739e9e85727931ec823447397452059ff38141d37179edbe1");
		SkullMeta PuffiKopfMeta = (SkullMeta) PuffiKopf.getItemMeta();
		PuffiKopfMeta.setDisplayName("§3§lPuffi §7§lKopf");
		PuffiKopf.setItemMeta(PuffiKopfMeta);		
		
		ItemStack BlinkyKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/2ab214e253e5676433a71df13c4ed01a8ed7a275c147e87c577f3aae1869431f");
		SkullMeta BlinkyKopfMeta = (SkullMeta) BlinkyKopf.getItemMeta();
		BlinkyKopfMeta.setDisplayName("§c§lBli§4§lnky §7§lKopf");
		BlinkyKopf.setItemMeta(BlinkyKopfMeta);			
		
		ItemStack BuschKopf = ItemSkulls.getSkull("http://textures.minecraft.net/texture/bd955b7a80c1451691898fa88476763c11dd52154a6ec6e9121610a926c7a2");
		SkullMeta BuschKopfMeta = (SkullMeta) BuschKopf.getItemMeta();
		BuschKopfMeta.setDisplayName("§2§lBu§a§lsch §7§lKopf");
		BuschKopf.setItemMeta(BuschKopfMeta);			
	
	
	// Worn chestplates. Each name starts with "§3§l", while the matching clothing entry starts
	// with "§8»§3§l", and each dye matches its entry's color.
	ItemStack Rotbr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta RotbrMeta = (LeatherArmorMeta) Rotbr.getItemMeta();
	RotbrMeta.setDisplayName("§3§lRote Brustplatte");
	RotbrMeta.setColor(Color.RED);
	Rotbr.setItemMeta(RotbrMeta);
	
	ItemStack Lilabr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta LilabrMeta = (LeatherArmorMeta) Lilabr.getItemMeta();
	LilabrMeta.setDisplayName("§3§lLila Brustplatte");
	LilabrMeta.setColor(Color.PURPLE);
	Lilabr.setItemMeta(LilabrMeta);	
	
	ItemStack Blaubr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta BlaubrMeta = (LeatherArmorMeta) Blaubr.getItemMeta();
	BlaubrMeta.setDisplayName("§3§lBlaue Brustplatte");
	BlaubrMeta.setColor(Color.AQUA);
	Blaubr.setItemMeta(BlaubrMeta);

	ItemStack Grünbr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta GrünbrMeta = (LeatherArmorMeta) Grünbr.getItemMeta();
	GrünbrMeta.setDisplayName("§3§lGrüne Brustplatte");
	GrünbrMeta.setColor(Color.GREEN);
	Grünbr.setItemMeta(GrünbrMeta);	
	
	ItemStack Gelbbr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta GelbbrMeta = (LeatherArmorMeta) Gelbbr.getItemMeta();
	GelbbrMeta.setDisplayName("§3§lGelbe Brustplatte");
	GelbbrMeta.setColor(Color.YELLOW);
	Gelbbr.setItemMeta(GelbbrMeta);

	ItemStack Orangbr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta OrangbrMeta = (LeatherArmorMeta) Orangbr.getItemMeta();
	OrangbrMeta.setDisplayName("§3§lOrange Brustplatte");
	OrangbrMeta.setColor(Color.ORANGE);
	Orangbr.setItemMeta(OrangbrMeta);
	
	ItemStack Weißbr = new ItemStack(Material.LEATHER_CHESTPLATE);
	LeatherArmorMeta WeißbrMeta = (LeatherArmorMeta) Weißbr.getItemMeta();
	WeißbrMeta.setDisplayName("§3§lWeiße Brustplatte");
	WeißbrMeta.setColor(Color.WHITE);
	Weißbr.setItemMeta(WeißbrMeta);	
	
	// The names of these six boots are exactly the ones onMove matches, which is what links
	// equipping boots here to their particles. The leather dye only changes how they look.
	ItemStack Liebe1 = new ItemStack(Material.LEATHER_BOOTS);
	LeatherArmorMeta Liebe1Meta = (LeatherArmorMeta) Liebe1.getItemMeta();
	Liebe1Meta.setDisplayName("§4§lLiebe");
	Liebe1Meta.setColor(Color.RED);
	Liebe1.setItemMeta(Liebe1Meta);

	ItemStack Feuer1 = new ItemStack(Material.LEATHER_BOOTS);
	LeatherArmorMeta Feuer1Meta = (LeatherArmorMeta) Feuer1.getItemMeta();
	Feuer1Meta.setDisplayName("§6§lFeuer");
	Feuer1Meta.setColor(Color.ORANGE);
	Feuer1.setItemMeta(Feuer1Meta);
	
	ItemStack Wasser1 = new ItemStack(Material.LEATHER_BOOTS);
	LeatherArmorMeta Wasser1Meta = (LeatherArmorMeta) Wasser1.getItemMeta();
	Wasser1Meta.setDisplayName("§3§lWasser");
	Wasser1Meta.setColor(Color.AQUA);
	Wasser1.setItemMeta(Wasser1Meta);	
	
	ItemStack Rauch1 = new ItemStack(Material.LEATHER_BOOTS);
	LeatherArmorMeta Rauch1Meta = (LeatherArmorMeta) Rauch1.getItemMeta();
	Rauch1Meta.setDisplayName("§f§lRauch");
	Rauch1Meta.setColor(Color.WHITE);
	Rauch1.setItemMeta(Rauch1Meta);	
	
	ItemStack Zauber1 = new ItemStack(Material.LEATHER_BOOTS);
	LeatherArmorMeta Zauber1Meta = (LeatherArmorMeta) Zauber1.getItemMeta();
	Zauber1Meta.setDisplayName("§5§lZauber");
	Zauber1Meta.setColor(Color.PURPLE);
	Zauber1.setItemMeta(Zauber1Meta);
	
	ItemStack Regenbogen1 = new ItemStack(Material.LEATHER_BOOTS);
	LeatherArmorMeta Regenbogen1Meta = (LeatherArmorMeta) Regenbogen1.getItemMeta();
	Regenbogen1Meta.setDisplayName("§e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln");
	Regenbogen1Meta.setColor(Color.YELLOW);
	Regenbogen1.setItemMeta(Regenbogen1Meta);	
	
	// Three remove buttons, told apart only by the code after "Entfernen". The submenus build
	// their own copies with the same names, and the checks near the end of this method send §0 to
	// boots, §1 to helmet and §2 to chestplate.
	ItemStack Löschen1 = new ItemStack(Material.BARRIER);
	ItemMeta Löschen1Meta = Löschen1.getItemMeta();
	Löschen1Meta.setDisplayName("§4§lEntfernen§0");
	Löschen1.setItemMeta(Löschen1Meta);
	
	ItemStack Löschen2 = new ItemStack(Material.BARRIER);
	ItemMeta Löschen2Meta = Löschen2.getItemMeta();
	Löschen2Meta.setDisplayName("§4§lEntfernen§1");
	Löschen2.setItemMeta(Löschen2Meta);
	
	ItemStack Löschen3 = new ItemStack(Material.BARRIER);
	ItemMeta Löschen3Meta = Löschen3.getItemMeta();
	Löschen3Meta.setDisplayName("§4§lEntfernen§2");
	Löschen3.setItemMeta(Löschen3Meta);
	
	// Put in the boots slot when boots are removed. Its name matches no onMove check, so the
	// particles stop.
	ItemStack Nschuh = new ItemStack(Material.BARRIER);
	ItemMeta NschuhMeta = Nschuh.getItemMeta();
	NschuhMeta.setDisplayName("§c§lKein Schuh ausgewählt");
	Nschuh.setItemMeta(NschuhMeta);
	
	// An AIR stack, used to empty the helmet and chestplate slots.
	ItemStack Luft = new ItemStack(Material.AIR);
	ItemMeta LuftMeta = Luft.getItemMeta();
	Luft.setItemMeta(LuftMeta);	
		
	ItemStack Soon1 = new ItemStack(101, 1);
	ItemMeta Soon1Meta = Soon1.getItemMeta();
	Soon1Meta.setDisplayName("§c§oComming Soon...");
	Soon1.setItemMeta(Soon1Meta);			
	
	// getCurrentItem() is null for clicks outside the window and AIR for empty slots. Returning
	// here keeps the cancel state decided above, so for players without gadgets.general such
	// clicks stay cancelled.
	if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR ) {
		return;
	}
	
	// Compares with the translated shop name, the title of the shop and of all its submenus.
	if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Shopname + ""))){
		// Every click in a shop-titled window is cancelled, whatever the permission, so items
		// cannot be taken out of the shop or its submenus. The equip and navigation branches below
		// still run.
		e.setCancelled(true);
	}	
	
	// Items without a display name match none of the checks below.
	if(!e.getCurrentItem().getItemMeta().hasDisplayName()) {
		return;
	}
	
	// Filler panes are recognised by name only, so clicks on any item named " " are cancelled in
	// any window, not only in the shop.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals(" ")){
		e.setCancelled(true);
	}	
	
	// The placeholder button is cancelled the same way, wherever it appears.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§oComming Soon...")){
		e.setCancelled(true);
	}	
	

	
	// Equip checks use the case-sensitive equals, unlike the menu buttons. The specific node is
	// tried first and gadgets.* second; with neither, nothing is equipped and the cancel state
	// stays as set above. Example: a player holding only gadgets.pommeskopf who clicks the Pommes
	// entry fails this check, matches the next one, hears the level-up sound and gets PommesKopf
	// as helmet.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln §7§lKopf")) {
		if(p.hasPermission("gadgets.regenbogenkopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			// setHelmet overwrites whatever is in the helmet slot; the previous item is not moved
			// into the inventory.
			p.getInventory().setHelmet(RegenbogenKopf);
			// Cancelling keeps the clicked entry in the menu, so the player receives only the worn
			// copy.
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(RegenbogenKopf);
			e.setCancelled(true);			  
		  }
		}	
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §e§lP§6§lo§e§lm§6§lm§e§le§6§ls §7§lKopf")) {
		if(p.hasPermission("gadgets.pommeskopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(PommesKopf);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(PommesKopf);
			e.setCancelled(true);			  
		  }
		}	
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §f§lBär §7§lKopf")) {
		if(p.hasPermission("gadgets.bearkopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(BearKopf);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(BearKopf);
			e.setCancelled(true);			  
		  }
		}	
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §e§lReg§6§lenbo§c§lgen§4§lbär §7§lKopf")) {
		if(p.hasPermission("gadgets.rdogkopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(RdogKopf);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(RdogKopf);
			e.setCancelled(true);			  
		  }
		}	
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §3§lPuffi §7§lKopf")) {
		if(p.hasPermission("gadgets.puffikopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(PuffiKopf);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(PuffiKopf);
			e.setCancelled(true);			  
		  }
		}		

	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §c§lBli§4§lnky §7§lKopf")) {
		if(p.hasPermission("gadgets.blinkykopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(BlinkyKopf);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(BlinkyKopf);
			e.setCancelled(true);			  
		  }
		}		
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §2§lBu§a§lsch §7§lKopf")) {
		if(p.hasPermission("gadgets.buschkopf")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(BuschKopf);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setHelmet(BuschKopf);
			e.setCancelled(true);			  
		  }
		}			

	
	// Boots follow the same pattern. Liebe1's name is one that onMove matches, so hearts appear
	// from the player's next move on.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §4§lLiebe")) {
		if(p.hasPermission("gadgets.liebeschuhe")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			// Any current boots, including the barrier left by a removal, are overwritten.
			p.getInventory().setBoots(Liebe1);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Liebe1);
			e.setCancelled(true);			  
		  }
		}

	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §6§lFeuer")) {
		if(p.hasPermission("gadgets.feuerschuhe")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Feuer1);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Feuer1);
			e.setCancelled(true);			  
		  }
		}

	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §3§lWasser")) {
		if(p.hasPermission("gadgets.wasserschuhe")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Wasser1);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Wasser1);
			e.setCancelled(true);			  
		  }
		}	

	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §f§lRauch")) {
		if(p.hasPermission("gadgets.rauchschuhe")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Rauch1);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Rauch1);
			e.setCancelled(true);			  
		  }
		}		
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5§lZauber")) {
		if(p.hasPermission("gadgets.zauberschuhe")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Zauber1);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Zauber1);
			e.setCancelled(true);			  
		  }
		}		
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln")) {
		if(p.hasPermission("gadgets.regenbogenschuhe")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Regenbogen1);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setBoots(Regenbogen1);
			e.setCancelled(true);			  
		  }
		}	

	
	// Chestplate entries use "§8»" with no following space, unlike heads and boots. This string
	// must match the entry built in the clothing submenu exactly.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lRote Brustplatte")) {
		if(p.hasPermission("gadgets.rotebrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Rotbr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Rotbr);
			e.setCancelled(true);			  
		  }
		}	

	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lLila Brustplatte")) {
		if(p.hasPermission("gadgets.lilabrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Lilabr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Lilabr);
			e.setCancelled(true);			  
		  }
		}		
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lBlaue Brustplatte")) {
		if(p.hasPermission("gadgets.blauebrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Blaubr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Blaubr);
			e.setCancelled(true);			  
		  }
		}			
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lGrüne Brustplatte")) {
		// The node is compared with its non-ASCII character exactly as written, so a permission
		// grant must use the same spelling.
		if(p.hasPermission("gadgets.grünebrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Grünbr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Grünbr);
			e.setCancelled(true);			  
		  }
		}		

	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lGelbe Brustplatte")) {
		if(p.hasPermission("gadgets.gelbebrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Gelbbr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Gelbbr);
			e.setCancelled(true);			  
		  }
		}		
	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lOrange Brustplatte")) {
		if(p.hasPermission("gadgets.orangebrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Orangbr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Orangbr);
			e.setCancelled(true);			  
		  }
		}			

	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8»§3§lWeiße Brustplatte")) {
		if(p.hasPermission("gadgets.weisebrustplatte")) {	
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Weißbr);
			e.setCancelled(true);
		  }else if(p.hasPermission("gadgets.*")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.getInventory().setChestplate(Weißbr);
			e.setCancelled(true);			  
		  }
		}				
	
	
	// Removing needs no permission. Boots are replaced by the barrier Nschuh rather than emptied,
	// which also ends any particle effect because onMove then finds a name it does not match.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lEntfernen§0")) {
		p.playSound(p.getLocation(), Sound.BAT_HURT, 1,1);
		p.getInventory().setBoots(Nschuh);
		e.setCancelled(true);
	}

	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lEntfernen§1")) {
		p.playSound(p.getLocation(), Sound.BAT_HURT, 1,1);
		// Helmet and chestplate are emptied with the AIR stack instead.
		p.getInventory().setHelmet(Luft);
		e.setCancelled(true);
	}

	
	if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lEntfernen§2")) {
		p.playSound(p.getLocation(), Sound.BAT_HURT, 1,1);
		p.getInventory().setChestplate(Luft);
		e.setCancelled(true);
	}

	
	// The shop and all three submenus share the translated shop title. That is why navigation
	// buttons keep working from inside a submenu. Everything inside is wrapped in a catch-all, so
	// an invalid Glasfarbe ends the handler with its stack trace printed.
	if (e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Shopname + ""))) {	
	try {
		// Navigation buttons compare ignoring case. The new window takes the same title, so after
		// it replaces the current one, whether the main menu or another submenu, clicks inside it
		// still pass the title check above.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3§lPartikel")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', Shopname + ""));
			ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.valueOf(Glasfarbe).getData());
					ItemMeta GlassMeta = Glass.getItemMeta();
					GlassMeta.setDisplayName(" ");
					Glass.setItemMeta(GlassMeta);
					
			ItemStack Soon = new ItemStack(101, 1);
			ItemMeta SoonMeta = Soon.getItemMeta();
			SoonMeta.setDisplayName("§c§oComming Soon...");
			Soon.setItemMeta(SoonMeta);			
					
			// Remove button for the boots; its §0 suffix sends it to the boots branch above.
			ItemStack Löschen = new ItemStack(Material.BARRIER);
			ItemMeta LöschenMeta = Löschen.getItemMeta();
			LöschenMeta.setDisplayName("§4§lEntfernen§0");
			Löschen.setItemMeta(LöschenMeta);

			ItemStack Liebe = new ItemStack(Material.INK_SACK, 1,(short)1);
			ItemMeta LiebeMeta = Liebe.getItemMeta();
			// Must equal the boots check string exactly, prefix included. The lore lines are only
			// displayed and never compared.
			LiebeMeta.setDisplayName("§8» §4§lLiebe");
			ArrayList<String> LiebeLore = new ArrayList<>();
			LiebeLore.add("§7§m---------------------");
			LiebeLore.add("§7Versprüht Herzen");
			LiebeMeta.setLore(LiebeLore);
			Liebe.setItemMeta(LiebeMeta);
		
			ItemStack Feuer = new ItemStack(Material.BLAZE_POWDER, 1);
			ItemMeta FeuerMeta = Feuer.getItemMeta();
			FeuerMeta.setDisplayName("§8» §6§lFeuer");
			ArrayList<String> FeuerLore = new ArrayList<>();
			FeuerLore.add("§7§m---------------------");
			FeuerLore.add("§7Versprüht Feuer");
			FeuerMeta.setLore(FeuerLore);
			Feuer.setItemMeta(FeuerMeta);			
			
			ItemStack Wasser = new ItemStack(Material.INK_SACK, 1,(short)6);
			ItemMeta WasserMeta = Wasser.getItemMeta();
			WasserMeta.setDisplayName("§8» §3§lWasser");
			ArrayList<String> WasserLore = new ArrayList<>();
			WasserLore.add("§7§m---------------------");
			WasserLore.add("§7Versprüht Wasser");
			WasserMeta.setLore(WasserLore);
			Wasser.setItemMeta(WasserMeta);
		
			ItemStack Rauch = new ItemStack(Material.INK_SACK, 1,(short)15);
			ItemMeta RauchMeta = Rauch.getItemMeta();
			RauchMeta.setDisplayName("§8» §f§lRauch");
			ArrayList<String> RauchLore = new ArrayList<>();
			RauchLore.add("§7§m---------------------");
			RauchLore.add("§7Versprüht Rauch");
			RauchMeta.setLore(RauchLore);
			Rauch.setItemMeta(RauchMeta);
		
			ItemStack Zauber = new ItemStack(Material.INK_SACK, 1,(short)5);
			ItemMeta ZauberMeta = Zauber.getItemMeta();
			ZauberMeta.setDisplayName("§8» §5§lZauber");
			ArrayList<String> ZauberLore = new ArrayList<>();
			ZauberLore.add("§7§m---------------------");
			ZauberLore.add("§7Versprüht Zauber");
			ZauberMeta.setLore(ZauberLore);
			Zauber.setItemMeta(ZauberMeta);
		
			ItemStack Regenbogen = new ItemStack(Material.GOLD_INGOT, 1);
			ItemMeta RegenbogenMeta = Regenbogen.getItemMeta();
			RegenbogenMeta.setDisplayName("§8» §e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln");
			ArrayList<String> RegenbogenLore = new ArrayList<>();
			RegenbogenLore.add("§7§m---------------------");
			RegenbogenLore.add("§7Versprüht Regenbogen");
			RegenbogenMeta.setLore(RegenbogenLore);
			Regenbogen.setItemMeta(RegenbogenMeta);			
		
			// Same frame as the main menu: filler on the outer ring, the six effects in slots 10
			// to 15, the placeholder in 16, and the remove button in 22, the centre of the bottom
			// row (2 * 9 + 4).
			inv.setItem(0, Glass);
			inv.setItem(1, Glass);
			inv.setItem(2, Glass);
			inv.setItem(3, Glass);
			inv.setItem(4, Glass);
			inv.setItem(5, Glass);
			inv.setItem(6, Glass);
			inv.setItem(7, Glass);
			inv.setItem(8, Glass);
			inv.setItem(9, Glass);
			inv.setItem(10, Liebe);
			inv.setItem(11, Feuer);
			inv.setItem(12, Wasser);
			inv.setItem(13, Rauch);
			inv.setItem(14, Zauber);
			inv.setItem(15, Regenbogen);
			inv.setItem(16, Soon);
			inv.setItem(17, Glass);
			inv.setItem(18, Glass);
			inv.setItem(19, Glass);
			inv.setItem(20, Glass);
			inv.setItem(21, Glass);
			inv.setItem(22, Löschen);
			inv.setItem(23, Glass);
			inv.setItem(24, Glass);
			inv.setItem(25, Glass);
			inv.setItem(26, Glass);
			// Opening a new window replaces the one being clicked. The cancel that follows keeps
			// the clicked button in place.
			p.openInventory(inv);
			e.setCancelled(true);	
	}			
		
	// Heads submenu. Its remove button uses the §1 suffix, which the helmet branch above handles.
	if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2§lKöpfe")) {
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', Shopname + ""));
			ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.valueOf(Glasfarbe).getData());
					ItemMeta GlassMeta = Glass.getItemMeta();
					GlassMeta.setDisplayName(" ");
					Glass.setItemMeta(GlassMeta);	

			ItemStack Soon = new ItemStack(101, 1);
			ItemMeta SoonMeta = Soon.getItemMeta();
			SoonMeta.setDisplayName("§c§oComming Soon...");
			Soon.setItemMeta(SoonMeta);					
		
			ItemStack Löschen = new ItemStack(Material.BARRIER);
			ItemMeta LöschenMeta = Löschen.getItemMeta();
			LöschenMeta.setDisplayName("§4§lEntfernen§1");
			Löschen.setItemMeta(LöschenMeta);
			
			// Entries reuse the textures of the worn heads built at the top of this method, but
			// carry the "§8» " name that the equip checks look for.
			ItemStack Regenbogen = ItemSkulls.getSkull("http://textures.minecraft.net/texture/c69e3e6e5b2b92f0beb368b738b993d7ba225bf9bb2758bfc9fc2daba4a5a7d");
			SkullMeta RegenbogenMeta = (SkullMeta) Regenbogen.getItemMeta();
			RegenbogenMeta.setDisplayName("§8» §e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln §7§lKopf");
			ArrayList<String> RegenbogenLore = new ArrayList<>();
			RegenbogenLore.add("§7§m-----------------------------");
			RegenbogenLore.add("§7Setzt dir §e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln §7auf");
			RegenbogenMeta.setLore(RegenbogenLore);
			Regenbogen.setItemMeta(RegenbogenMeta);
			
			ItemStack Pommes = ItemSkulls.getSkull("http://textures.minecraft.net/texture/a8fa562856959dfefbc1328cdfd9d430b65af7f24cf326400767305b34c5b2e5");
			SkullMeta PommesMeta = (SkullMeta) Pommes.getItemMeta();
			PommesMeta.setDisplayName("§8» §e§lP§6§lo§e§lm§6§lm§e§le§6§ls §7§lKopf");
			ArrayList<String> PommesLore = new ArrayList<>();
			PommesLore.add("§7§m-----------------------------");
			PommesLore.add("§7Setzt dir §e§lP§6§lo§e§lm§6§lm§e§le§6§ls §7auf");
			PommesMeta.setLore(PommesLore);
			Pommes.setItemMeta(PommesMeta);			
		
			ItemStack Bear = ItemSkulls.getSkull("http://textures.minecraft.net/texture/2dfe709da2cf32e1e273f5d72c66fc36dc64366fecd980aa6b1480d79bc64cd7");
			SkullMeta BearMeta = (SkullMeta) Bear.getItemMeta();
			BearMeta.setDisplayName("§8» §f§lBär §7§lKopf");
			ArrayList<String> BearLore = new ArrayList<>();
			BearLore.add("§7§m-----------------------------");
			BearLore.add("§7Setzt dir §f§lBär §7auf");
			BearMeta.setLore(BearLore);
			Bear.setItemMeta(BearMeta);
		
			ItemStack Rdog = ItemSkulls.getSkull("http://textures.minecraft.net/texture/4c86d22883d4cf6711bb77357842359aad8d1ab9eaa2dc74e1993ec8e246c");
			SkullMeta RdogMeta = (SkullMeta) Rdog.getItemMeta();
			RdogMeta.setDisplayName("§8» §e§lReg§6§lenbo§c§lgen§4§lbär §7§lKopf");
			ArrayList<String> RdogLore = new ArrayList<>();
			RdogLore.add("§7§m-----------------------------");
			RdogLore.add("§7Setzt dir §e§lReg§6§lenbo§c§lgen§4§lbär §7auf");
			RdogMeta.setLore(RdogLore);
			Rdog.setItemMeta(RdogMeta);
		
			ItemStack Puffi = ItemSkulls.getSkull("http://textures.minecraft.net/texture/ea7bc0d76ac6de739e9e85727931ec823447397452059ff38141d37179edbe1");
			SkullMeta PuffiMeta = (SkullMeta) Puffi.getItemMeta();
			PuffiMeta.setDisplayName("§8» §3§lPuffi §7§lKopf");
			ArrayList<String> PuffiLore = new ArrayList<>();
			PuffiLore.add("§7§m-----------------------------");
			PuffiLore.add("§7Setzt dir §3§lPuffi §7auf");
			PuffiMeta.setLore(PuffiLore);
			Puffi.setItemMeta(PuffiMeta);		
			
			ItemStack Blinky = ItemSkulls.getSkull("http://textures.minecraft.net/texture/2ab214e253e5676433a71df13c4ed01a8ed7a275c147e87c577f3aae1869431f");
			SkullMeta BlinkyMeta = (SkullMeta) Blinky.getItemMeta();
			BlinkyMeta.setDisplayName("§8» §c§lBli§4§lnky §7§lKopf");
			ArrayList<String> BlinkyLore = new ArrayList<>();
			BlinkyLore.add("§7§m-----------------------------");
			BlinkyLore.add("§7Setzt dir §c§lBli§4§lnky §7auf");
			BlinkyMeta.setLore(BlinkyLore);
			Blinky.setItemMeta(BlinkyMeta);
			
			ItemStack Busch = ItemSkulls.getSkull("http://textures.minecraft.net/texture/bd955b7a80c1451691898fa88476763c11dd52154a6ec6e9121610a926c7a2");
			SkullMeta BuschMeta = (SkullMeta) Busch.getItemMeta();
			BuschMeta.setDisplayName("§8» §2§lBu§a§lsch §7§lKopf");
			ArrayList<String> BuschLore = new ArrayList<>();
			BuschLore.add("§7§m-----------------------------");
			BuschLore.add("§7Setzt dir §2§lBu§a§lsch §7auf");
			BuschMeta.setLore(BuschLore);
			Busch.setItemMeta(BuschMeta);				
					
		
			inv.setItem(0, Glass);
			inv.setItem(1, Glass);
			inv.setItem(2, Glass);
			inv.setItem(3, Glass);
			inv.setItem(4, Glass);
			inv.setItem(5, Glass);
			inv.setItem(6, Glass);
			inv.setItem(7, Glass);
			inv.setItem(8, Glass);
			inv.setItem(9, Glass);
			// The seven heads fill slots 10 to 16, so this submenu has no placeholder slot.
			inv.setItem(10, Regenbogen);
			inv.setItem(11, Pommes);
			inv.setItem(12, Bear);
			inv.setItem(13, Rdog);
			inv.setItem(14, Puffi);
			inv.setItem(15, Blinky);
			inv.setItem(16, Busch);
			inv.setItem(17, Glass);
			inv.setItem(18, Glass);
			inv.setItem(19, Glass);
			inv.setItem(20, Glass);
			inv.setItem(21, Glass);
			inv.setItem(22, Löschen);
			inv.setItem(23, Glass);
			inv.setItem(24, Glass);
			inv.setItem(25, Glass);
			inv.setItem(26, Glass);
			p.openInventory(inv);	
			e.setCancelled(true);
			}
		
		
		// Clothing submenu. Its remove button uses the §2 suffix, which empties the chestplate.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e§lKleidung")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', Shopname + ""));
			ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.valueOf(Glasfarbe).getData());
					ItemMeta GlassMeta = Glass.getItemMeta();
					GlassMeta.setDisplayName(" ");
					Glass.setItemMeta(GlassMeta);	

			ItemStack Soon = new ItemStack(101, 1);
			ItemMeta SoonMeta = Soon.getItemMeta();
			SoonMeta.setDisplayName("§c§oComming Soon...");
			Soon.setItemMeta(SoonMeta);					
		
			ItemStack Löschen = new ItemStack(Material.BARRIER);
			ItemMeta LöschenMeta = Löschen.getItemMeta();
			LöschenMeta.setDisplayName("§4§lEntfernen§2");
			Löschen.setItemMeta(LöschenMeta);			
			
			
			ItemStack Rot = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta RotMeta = (LeatherArmorMeta) Rot.getItemMeta();
			RotMeta.setDisplayName("§8»§3§lRote Brustplatte");
			RotMeta.setColor(Color.RED);
			Rot.setItemMeta(RotMeta);
			
			ItemStack Lila = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta LilaMeta = (LeatherArmorMeta) Lila.getItemMeta();
			LilaMeta.setDisplayName("§8»§3§lLila Brustplatte");
			LilaMeta.setColor(Color.PURPLE);
			Lila.setItemMeta(LilaMeta);	
			
			ItemStack Blau = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta BlauMeta = (LeatherArmorMeta) Blau.getItemMeta();
			BlauMeta.setDisplayName("§8»§3§lBlaue Brustplatte");
			BlauMeta.setColor(Color.AQUA);
			Blau.setItemMeta(BlauMeta);

			ItemStack Grün = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta GrünMeta = (LeatherArmorMeta) Grün.getItemMeta();
			GrünMeta.setDisplayName("§8»§3§lGrüne Brustplatte");
			GrünMeta.setColor(Color.GREEN);
			Grün.setItemMeta(GrünMeta);	
			
			ItemStack Gelb = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta GelbMeta = (LeatherArmorMeta) Gelb.getItemMeta();
			GelbMeta.setDisplayName("§8»§3§lGelbe Brustplatte");
			GelbMeta.setColor(Color.YELLOW);
			Gelb.setItemMeta(GelbMeta);

			ItemStack Orang = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta OrangMeta = (LeatherArmorMeta) Orang.getItemMeta();
			OrangMeta.setDisplayName("§8»§3§lOrange Brustplatte");
			OrangMeta.setColor(Color.ORANGE);
			Orang.setItemMeta(OrangMeta);
			
			ItemStack Weiß = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta WeißMeta = (LeatherArmorMeta) Weiß.getItemMeta();
			WeißMeta.setDisplayName("§8»§3§lWeiße Brustplatte");
			WeißMeta.setColor(Color.WHITE);
			Weiß.setItemMeta(WeißMeta);	
			
			
		
			inv.setItem(0, Glass);
			inv.setItem(1, Glass);
			inv.setItem(2, Glass);
			inv.setItem(3, Glass);
			inv.setItem(4, Glass);
			inv.setItem(5, Glass);
			inv.setItem(6, Glass);
			inv.setItem(7, Glass);
			inv.setItem(8, Glass);
			inv.setItem(9, Glass);
			// The slot order (white, yellow, orange, red, purple, blue, green) differs from the
			// order in which the entries are built; only the slot index decides where each one
			// shows.
			inv.setItem(10, Weiß);
			inv.setItem(11, Gelb);
			inv.setItem(12, Orang);
			inv.setItem(13, Rot);
			inv.setItem(14, Lila);
			inv.setItem(15, Blau);
			inv.setItem(16, Grün);
			inv.setItem(17, Glass);
			inv.setItem(18, Glass);
			inv.setItem(19, Glass);
			inv.setItem(20, Glass);
			inv.setItem(21, Glass);
			inv.setItem(22, Löschen);
			inv.setItem(23, Glass);
			inv.setItem(24, Glass);
			inv.setItem(25, Glass);
			inv.setItem(26, Glass);
			p.openInventory(inv);	
			e.setCancelled(true);
			}
	
	} catch (Exception e1) {
		e1.printStackTrace();
	}
	}
	
	
	
}
}
