/*
 * Reloads config.yml from disk when a player with the gadgets.rl permission runs the command with
 * no arguments, then confirms by chat and a sound. Extra arguments or a missing permission only
 * produce an error message.
 */
package de.elnetra.gadgets.commands;

import de.elnetra.gadgets.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GadgetrlCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			String noperm = ("§c§lSystem §8| §cDu hast keine Rechte für diesen Befehl!");
			String falseco = ("§c§lSystem §8| §cMeintest du §c§l/gadgetrl§c?");
			if(p.hasPermission("gadgets.rl")){
				if(args.length==0){
					Main.getPlugin().reloadConfig();
					p.sendMessage("§6§lGadgets §8| §cDie Config.yml wurde neu geladen!");
					p.playSound(p.getLocation(), Sound.GLASS, 1F, 1F);
				}else{
					p.sendMessage(falseco);
				}
			}else{
				p.sendMessage(noperm);
			}
		}
		// Non-player senders get no reply, and returning true stops Bukkit from also printing the
		// command's usage text.
		return true;
	}
}
