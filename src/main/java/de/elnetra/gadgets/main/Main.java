/*
 * The plugin entry point. On enable it writes the default config.yml if none exists, stores itself
 * in static fields, registers the two listeners and the two command executors, and prints a
 * console banner. On disable it prints a matching banner. The other classes read the config
 * through getPlugin, so they depend on onEnable having run first.
 */
package de.elnetra.gadgets.main;

import de.elnetra.gadgets.commands.GadgetrlCommand;
import de.elnetra.gadgets.commands.GadgetsCommand;
import de.elnetra.gadgets.listener.CancelListener;
import de.elnetra.gadgets.listener.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * onEnable stores this instance in three static fields, so getInstance, getInstance1, getPlugin and
 * plugin all return null until the plugin is enabled.
 */
public class Main extends JavaPlugin {

	private static Main mainInstance;
	 private static Main plugin;
	  
    public static Main getInstance1()
    {
        return mainInstance;
    }
    
    public static Main getInstance(){
    	return instance;
    }
  
    
    /**
     * GadgetrlCommand and GadgetsCommand build their own message literals rather than reading
     * these fields, so editing them here does not change those messages.
     */
    public static String prefix = "§6§lGadgets §8| ";
    public static String nocons = "§6§lGadgets §8| §cDu bist kein Spieler :(";
    public static String noperm = "§6§lGadgets §8| §cDu hast keine Rechte für diesen Befehl!";
    public static String falseco = "§6§lGadgets §8| §cMeintest du §c§l/.....§c?";
    public static String version = "1.2";

    @Override
    public void onEnable(){
    	 // Runs first so that config.yml exists on disk before any listener or command reads keys
    	 // such as Config.Shopname or Config.Slot.
    	 saveDefaultConfig();
    	mainInstance = this;
    	instance = this;
    	plugin = this;
    	onregisterEvents();
    	onregisterCommands();

    Bukkit.getConsoleSender().sendMessage(" ");
    Bukkit.getConsoleSender().sendMessage("§6Gadgets by ExampleUser ");
    Bukkit.getConsoleSender().sendMessage("§a§lPlugin Aktiviert");
    Bukkit.getConsoleSender().sendMessage("---------------------------------------");
    Bukkit.getConsoleSender().sendMessage("§6Bei Fragen einfach nach ExampleUser");
    Bukkit.getConsoleSender().sendMessage("§6auf dem Teamspeak §2ts.example §6fragen!");
    Bukkit.getConsoleSender().sendMessage("---------------------------------------");
    // The version is written here as a literal rather than taken from the version field, so both
    // must be changed together.
    Bukkit.getConsoleSender().sendMessage("§6Version: 1.2");
    Bukkit.getConsoleSender().sendMessage(" ");
    
    }
    private void onregisterCommands()
    {
		// getCommand returns null for a command that is not declared in plugin.yml, so both names
		// must be declared there or enabling fails at this line.
		getCommand("gadgetrl").setExecutor(new GadgetrlCommand());
		getCommand("gadgets").setExecutor(new GadgetsCommand());
	}
    
public static Main instance;


    @Override
    public void onDisable(){
    	instance = this;
    Bukkit.getConsoleSender().sendMessage(" ");
    Bukkit.getConsoleSender().sendMessage("§6Gadgets by ExampleUser ");
    Bukkit.getConsoleSender().sendMessage("§c§lPlugin Deaktiviert");
    Bukkit.getConsoleSender().sendMessage("---------------------------------------");
    Bukkit.getConsoleSender().sendMessage("§6Bei Fragen einfach nach ExampleUser");
    Bukkit.getConsoleSender().sendMessage("§6auf dem Teamspeak §2ts.example §6fragen!");
    Bukkit.getConsoleSender().sendMessage("---------------------------------------");
    Bukkit.getConsoleSender().sendMessage("§6Version: 1.2");
    Bukkit.getConsoleSender().sendMessage(" ");
    }
    
    public void onregisterEvents()
    {
    	PluginManager pm = Bukkit.getPluginManager();  
    	pm.registerEvents(new JoinListener(), this); 
      	pm.registerEvents(new CancelListener(), this);
    }
    
    public static Main getPlugin()
    {
        return plugin;
    }

	public static Main plugin() {
		return plugin;
	}
}
