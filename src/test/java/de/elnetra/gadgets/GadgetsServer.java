package de.elnetra.gadgets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.plugin.java.JavaPlugin;

import standin.Server;

/** The stand-in server in a folder of its own, with the built plug-in jar enabled, and what it prints. */
class GadgetsServer {

	final File config;
	final JavaPlugin plugin;
	final String started;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final Server server;

	/** With configYaml as plugins/Gadgets/config.yml, or with the jar's own when it is null. */
	GadgetsServer(File folder, String configYaml) throws Exception {
		config = new File(folder, "plugins/Gadgets/config.yml");
		if (configYaml != null) {
			writeConfig(configYaml);
		}
		server = new Server(folder, new PrintStream(printed, true, "UTF-8"));
		plugin = server.enable(new File(System.getProperty("gadgets.jar")));
		started = run();
	}

	GadgetsServer(File folder) throws Exception {
		this(folder, null);
	}

	void writeConfig(String yaml) throws IOException {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	/** Carries out the lines as if typed, and gives what the server printed since the last call. */
	String run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		printed.reset();
		return text;
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
