/*
 * On every join, resets the player to a fixed state: adventure mode, empty inventory and armour,
 * and a barrier item in the boots slot. If Config.Shopitem is true, it also places a chest named
 * from Config.Shopname at slot Config.Slot. The config is read on each join, so after a reload
 * later joins pick up the new values.
 */
package de.elnetra.gadgets.listener;

import de.elnetra.gadgets.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Null suppresses the broadcast join message.
		e.setJoinMessage(null);
		p.setGameMode(GameMode.ADVENTURE);
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		String Shopname = Main.getPlugin().getConfig().getString("Config.Shopname");
		// getInt yields 0 when Config.Slot is absent, so the chest then lands in slot 0.
		int Slot = Main.getPlugin().getConfig().getInt("Config.Slot");
		ItemStack Shop = new ItemStack(Material.CHEST);
		ItemMeta ShopMeta = Shop.getItemMeta();
		ShopMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Shopname + ""));
		Shop.setItemMeta(ShopMeta);
		
		ItemStack Nschuh = new ItemStack (Material.BARRIER);
		ItemMeta NschuhMeta = Nschuh.getItemMeta();
		NschuhMeta.setDisplayName("§c§lKein Schuh ausgewählt");
		Nschuh.setItemMeta(NschuhMeta);
		p.getInventory().setBoots(Nschuh);
		if(Main.getPlugin().getConfig().getBoolean("Config.Shopitem")){
			p.getInventory().setItem(Slot, Shop);
			}else if(!Main.getPlugin().getConfig().getBoolean("Config.Shopitem")){
				return;
			}
	}
}
