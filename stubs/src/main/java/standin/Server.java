// Stand-in for the Minecraft server (see stubs/pom.xml): plays the server's part for the Gadgets plug-in.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plug-in jar as a Bukkit server does, then carries out the lines typed on standard input, one
 * action of a player or of the console a line (see the README), and prints what they would see.
 * Usage: java -jar server.jar PLUGIN.jar
 */
public class Server implements PluginManager {

	private final File pluginsFolder;
	private final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Class<?>, List<Consumer<Event>>> handlers = new HashMap<>();
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private JavaPlugin plugin;
	private String pluginName;

	public final ConsoleCommandSender console = message -> print("console", "message: " + message);

	final World world = () -> new World.Spigot() {
		@Override
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX,
				float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			print("world", "effect: " + effect + " at " + location + ", id " + id + ", data " + data + ", spread "
					+ offsetX + "/" + offsetY + "/" + offsetZ + ", speed " + speed + ", " + particleCount
					+ " particles, radius " + radius);
		}
	};

	/** A server whose plug-ins keep their data in folder/plugins, printing to out. */
	public Server(File folder, PrintStream out) {
		pluginsFolder = new File(folder, "plugins");
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.enable(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (System.console() == null) {
				server.out.println("> " + line);
			}
			try {
				if (!server.handle(line)) {
					return;
				}
			} catch (RuntimeException e) {
				server.print("server", "cannot carry out \"" + line + "\": " + e);
			}
		}
		server.stop();
	}

	void print(String who, String text) {
		out.println("[" + who + "] " + text);
	}

	/** Reads plugin.yml out of the jar, creates the class that main names, declares its commands, enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin enable(File jar) throws Exception {
		Map<String, Object> description;
		try (JarFile file = new JarFile(jar)) {
			description = new Yaml().load(file.getInputStream(file.getEntry("plugin.yml")));
		}
		String name = (String) description.get("name");
		pluginName = name + " v" + description.get("version");
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(command.toLowerCase(), new PluginCommand());
		}
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		plugin = Class.forName((String) description.get("main"), true, loader).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		plugin.init(jar, new File(pluginsFolder, name), commands);
		print("server", "Enabling " + pluginName);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		print("server", "Disabling " + pluginName);
		plugin.onDisable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new ArrayList<>())
						.add(event -> call(method, listener, event));
			}
		}
	}

	private void call(Method method, Listener listener, Event event) {
		try {
			method.invoke(listener, event);
		} catch (InvocationTargetException e) {
			print("SEVERE", "Could not pass event " + event.getClass().getSimpleName() + " to " + pluginName);
			e.getCause().printStackTrace(out);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private <T extends Event> T fire(T event) {
		for (Consumer<Event> handler : handlers.getOrDefault(event.getClass(), Collections.emptyList())) {
			handler.accept(event);
		}
		return event;
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// As on a server, a command that reports failure is followed by its usage, by default "/" and its name.
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage("/" + words[0].toLowerCase());
			}
		} catch (RuntimeException e) {
			print("SEVERE", "Unhandled exception executing command '" + words[0] + "' in plugin " + pluginName);
			e.printStackTrace(out);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
	}

	private String outcome(Cancellable event) {
		return event.isCancelled() ? "cancelled" : "allowed";
	}

	/** Carries out one typed line; false when it is stop, after the plug-in is disabled. */
	public boolean handle(String line) {
		String[] words = line.trim().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		switch (words[0]) {
		case "":
			return true;
		case "stop":
			stop();
			return false;
		case "join":
			// As on a server that keeps player data, a player who joins again has the items of the last visit.
			StandInPlayer joined = players.computeIfAbsent(rest, name -> new StandInPlayer(this, name));
			joined.menu = null;
			PlayerJoinEvent join = fire(new PlayerJoinEvent(joined, "§e" + rest + " joined the game"));
			if (join.getJoinMessage() != null) {
				print("chat", join.getJoinMessage());
			}
			return true;
		case "grant":
			String[] grant = rest.split(" ");
			players.get(grant[0]).permissions.add(grant[1]);
			print("server", grant[0] + " now has " + grant[1]);
			return true;
		case "give":
			// Puts an item with no display name into the first empty slot, as the server's /give does.
			String[] give = rest.split(" ");
			players.get(give[0]).inventory.addItem(new ItemStack(Material.valueOf(give[1].toUpperCase())));
			print("server", "Gave " + give[1] + " to " + give[0]);
			return true;
		case "console":
			command(console, rest);
			return true;
		default:
		}
		StandInPlayer player = players.get(words[0]);
		if (player == null) {
			print("server", "no player " + words[0] + " is online");
			return true;
		}
		if (rest.startsWith("/")) {
			command(player, rest);
			return true;
		}
		String[] action = rest.split(" ");
		switch (action[0]) {
		case "select":
			player.heldSlot = Integer.parseInt(action[1]);
			break;
		case "right":
		case "left":
			Action click = Action.valueOf((action[0] + "_CLICK_" + action[1]).toUpperCase());
			player.say(click + ": " + outcome(fire(new PlayerInteractEvent(player, click, player.inventory.getItem(player.heldSlot)))));
			break;
		case "click":
			int slot = Integer.parseInt(action[1]);
			StandInInventory inventory = player.menu != null ? player.menu : player.inventory;
			InventoryClickEvent clicked = fire(new InventoryClickEvent(player, inventory, inventory.getItem(slot)));
			player.say("click " + slot + ": " + outcome(clicked));
			if (!clicked.isCancelled()) {
				// An allowed click takes the item out of its slot onto the cursor.
				inventory.setItem(slot, null);
			}
			break;
		case "close":
			player.menu = null;
			break;
		case "move":
			fire(new PlayerMoveEvent(player));
			break;
		case "show":
			player.show();
			break;
		default:
			print("server", "unknown action: " + rest);
		}
		return true;
	}
}
