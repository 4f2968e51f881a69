/*
 * Tests the built plug-in end to end. Each test starts a GadgetsServer in a fresh temporary
 * folder, which enables the jar and captures everything it prints. The test then feeds it typed
 * lines such as "join Alex", "grant Alex gadgets.*", "Alex click 13" or "Alex show", and asserts
 * on the printed transcript. Because run returns only what was printed since its previous call,
 * each assertion sees only the output of its own lines. Joined players, granted permissions and
 * worn items carry over between calls on the same server.
 */
package de.elnetra.gadgets;

import static de.elnetra.gadgets.GadgetsServer.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of the plug-in, each through Main.onEnable and the stand-in server's own dispatch. */
class GadgetsTest {

	/**
	 * Opening line of the menu under the config the jar writes; count(text, MENU) gives how many
	 * times the menu opened.
	 */
	private static final String MENU = "menu: \"§6§lGadgets\", 27 slots";

	/**
	 * JUnit gives each test method a new empty folder, so plugins/Gadgets/config.yml is absent at
	 * the start unless a test writes it first.
	 */
	@TempDir
	File folder;

	@Test
	void enablesOnceWritesTheConfigAndDisables() throws Exception {
		// The folder is empty, so enabling must create the config from the jar's own.
		GadgetsServer gadgets = new GadgetsServer(folder);
		assertTrue(gadgets.started.contains("[console] message: §a§lPlugin Aktiviert"));
		assertTrue(new String(Files.readAllBytes(gadgets.config.toPath()), StandardCharsets.UTF_8).contains("Shopname: '&6&lGadgets'"));
		Class<?> main = gadgets.plugin.getClass();
		// invoke(null) only works on static methods; all four must hand back the one enabled
		// instance.
		for (String accessor : new String[] {"getPlugin", "getInstance", "getInstance1", "plugin"}) {
			assertSame(gadgets.plugin, main.getMethod(accessor).invoke(null), accessor);
		}
		// Loads CancelListener without running its static initialiser and checks that enabling
		// stored the plugin in its static field.
		assertSame(gadgets.plugin, Class.forName("de.elnetra.gadgets.listener.CancelListener", false, main.getClassLoader()).getField("plugin").get(null));
		assertEquals("GadgetsCommand", gadgets.plugin.getCommand("gadgets").getExecutor().getClass().getSimpleName());
		assertEquals("GadgetrlCommand", gadgets.plugin.getCommand("gadgetrl").getExecutor().getClass().getSimpleName());
		// Alex lacks gadgets.general, so his click on slot 4 is cancelled; joining must print no
		// [chat] line.
		String listened = gadgets.run("join Alex", "Alex click 4");
		assertFalse(listened.contains("[chat]"));
		assertTrue(listened.contains("[Alex] click 4: cancelled"));
		assertTrue(gadgets.run("stop").contains("[console] message: §c§lPlugin Deaktiviert"));

		// An existing config is kept byte for byte on the next enable, so the defaults are written
		// only when the file is missing.
		gadgets.writeConfig("Config:\n  Slot: 2\n");
		new GadgetsServer(folder);
		assertEquals("Config:\n  Slot: 2\n", new String(Files.readAllBytes(gadgets.config.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	void joinEmptiesInventoryAndArmourAndGivesTheKit() throws Exception {
		// Alex first wears the red chestplate (clothes at 15, then 13); the second join must take
		// it off, put the barrier back in the boots slot and give the shop chest in slot 4.
		String shown = new GadgetsServer(folder).run("join Alex", "grant Alex gadgets.*", "Alex /gadgets", "Alex click 15",
				"Alex click 13", "join Alex", "Alex show");
		assertFalse(shown.contains("[chat]"));
		assertTrue(shown.contains("[Alex] mode: ADVENTURE"));
		assertTrue(shown.contains("[Alex] chestplate: empty"));
		assertTrue(shown.contains("[Alex] boots: BARRIER:0 \"§c§lKein Schuh ausgewählt\""));
		assertTrue(shown.contains("[Alex] slot 4: CHEST:0 \"§6§lGadgets\""));
	}

	@Test
	void joinWithoutShopitemGivesNoChest() throws Exception {
		// Same keys as in the other tests, but with Shopitem false.
		String yaml = "Config:\n  Shopname: '&6&lGadgets'\n  Glasfarbe: BLACK\n  Slot: 4\n  Shopitem: false\n";
		assertFalse(new GadgetsServer(folder, yaml).run("join Alex", "Alex show").contains("slot 4"));
	}

	@Test
	void gadgetsOpensTheMenu() throws Exception {
		String menu = new GadgetsServer(folder).run("join Alex", "Alex /gadgets");
		assertTrue(menu.contains("[Alex] " + MENU));
		// 27 slots minus the three category icons at 11, 13 and 15 leaves 24 panes; data 15 is
		// BLACK in DyeColor order.
		assertEquals(24, count(menu, ": STAINED_GLASS_PANE:15 \" \""));
		assertTrue(menu.contains("[Alex]   11: DIAMOND_BOOTS:0 \"§3§lPartikel\""));
		assertTrue(menu.contains("[Alex]   13: SKULL_ITEM:3 \"§2§lKöpfe\" owner ExampleUser"));
		assertTrue(menu.contains("[Alex]   15: LEATHER_CHESTPLATE:0 \"§e§lKleidung\" colour #FEE000"));
		// A message of just /gadgets would be the usage line a server sends when onCommand returns
		// false.
		assertFalse(menu.contains("[Alex] message: /gadgets"));
	}

	@Test
	void gadgetsWithAnArgumentOrFromTheConsoleOpensNoMenu() throws Exception {
		// A player who adds an argument gets the hint; the console gets no output at all.
		String typed = new GadgetsServer(folder).run("join Alex", "Alex /gadgets x", "console /gadgets");
		assertTrue(typed.contains("[Alex] message: §c§lSystem §8| §cMeintest du §c§l/gadgets§c?"));
		assertFalse(typed.contains("menu:"));
		assertFalse(typed.contains("[console]"));
	}

	@Test
	void glasfarbeThatIsNoDyeColorOpensNoMenu() throws Exception {
		// SCHWARZ is no DyeColor name, so /gadgets opens nothing and the right click with the
		// chest is left uncancelled.
		String yaml = "Config:\n  Shopname: '&6&lGadgets'\n  Glasfarbe: SCHWARZ\n  Slot: 4\n  Shopitem: true\n";
		String typed = new GadgetsServer(folder, yaml).run("join Alex", "Alex /gadgets", "Alex select 4", "Alex right air");
		assertFalse(typed.contains("menu:"));
		assertTrue(typed.contains("[Alex] RIGHT_CLICK_AIR: allowed"));
	}

	@Test
	void rightClickWithTheShopChestOpensTheMenu() throws Exception {
		// The chest in hand opens the menu for a right click in the air and on a block, and both
		// clicks are cancelled.
		String clicked = new GadgetsServer(folder).run("join Alex", "Alex select 4", "Alex right air", "Alex right block");
		assertEquals(2, count(clicked, MENU));
		assertTrue(clicked.contains("[Alex] RIGHT_CLICK_AIR: cancelled"));
		assertTrue(clicked.contains("[Alex] RIGHT_CLICK_BLOCK: cancelled"));
	}

	@Test
	void leftClickOrAnEmptyHandOpensNothing() throws Exception {
		// Slot 0 holds nothing after join, so the right click there is made with an empty hand.
		String clicked = new GadgetsServer(folder).run("join Alex", "Alex select 4", "Alex left air", "Alex select 0", "Alex right air");
		assertFalse(clicked.contains("menu:"));
		assertTrue(clicked.contains("[Alex] LEFT_CLICK_AIR: allowed"));
		assertTrue(clicked.contains("[Alex] RIGHT_CLICK_AIR: allowed"));
	}

	@Test
	void categoriesOpenTheirSubmenus() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		String particles = gadgets.run("join Alex", "Alex /gadgets", "Alex click 11");
		// The newline join means the LEVEL_UP sound is printed directly before the submenu opens.
		assertTrue(particles.contains("[Alex] sound: LEVEL_UP\n[Alex] " + MENU));
		assertTrue(particles.contains("[Alex]   10: INK_SACK:1 \"§8» §4§lLiebe\""));
		assertTrue(particles.contains("[Alex]   15: GOLD_INGOT:0 \"§8» §e§lR§6§le§c§lg§4§le§d§ln§5§lb§3§lo§9§lg§a§le§2§ln\""));
		assertTrue(particles.contains("[Alex]   16: IRON_FENCE:0 \"§c§oComming Soon...\""));
		// The three remove buttons differ only in the trailing §0, §1 or §2 of their names.
		assertTrue(particles.contains("[Alex]   22: BARRIER:0 \"§4§lEntfernen§0\""));
		String heads = gadgets.run("Alex /gadgets", "Alex click 13");
		// One head in each of the slots 10 to 16.
		assertEquals(7, count(heads, ": SKULL_ITEM:3 \"§8» "));
		assertTrue(heads.contains("[Alex]   22: BARRIER:0 \"§4§lEntfernen§1\""));
		String clothes = gadgets.run("Alex /gadgets", "Alex click 15");
		assertEquals(7, count(clothes, ": LEATHER_CHESTPLATE:0 \"§8»§3§l"));
		assertTrue(clothes.contains("[Alex]   13: LEATHER_CHESTPLATE:0 \"§8»§3§lRote Brustplatte\" colour #FF0000"));
		assertTrue(clothes.contains("[Alex]   22: BARRIER:0 \"§4§lEntfernen§2\""));
	}

	@Test
	void equipNeedsTheItemsNodeOrTheWildcard() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		// Alex has only the node for this head, Bea has the wildcard and Cem has neither; slot 16
		// in the heads menu is the Busch head.
		gadgets.run("join Alex", "join Bea", "join Cem", "grant Alex gadgets.buschkopf", "grant Bea gadgets.*");
		for (String name : new String[] {"Alex", "Bea", "Cem"}) {
			gadgets.run(name + " /gadgets", name + " click 13", name + " click 16");
		}
		String busch = "helmet: SKULL_ITEM:3 \"§2§lBu§a§lsch §7§lKopf\" skin http://textures.minecraft.net/texture/bd955b7a80c1451691898fa88476763c11dd52154a6ec6e9121610a926c7a2";
		assertTrue(gadgets.run("Alex show").contains(busch));
		assertTrue(gadgets.run("Bea show").contains(busch));
		assertTrue(gadgets.run("Cem show").contains("[Cem] helmet: empty"));

		String menu = gadgets.run("Bea /gadgets", "Bea click 13");
		Set<String> skins = new HashSet<>();
		// For each slot, the skin on the icon must be the skin worn after clicking it; seven
		// distinct entries in skins show that no two heads share a texture.
		for (int slot = 10; slot <= 16; slot++) {
			// Captures the URL after " skin " up to the next whitespace.
			Matcher icon = Pattern.compile("   " + slot + ": SKULL_ITEM.* skin (\\S+)").matcher(menu);
			assertTrue(icon.find());
			String worn = gadgets.run("Bea click " + slot, "Bea show");
			assertTrue(worn.contains("[Bea] sound: LEVEL_UP"));
			// The trailing newline makes the whole worn URL match, not just a prefix of a longer
			// one.
			assertTrue(worn.contains("skin " + icon.group(1) + "\n"), worn);
			skins.add(icon.group(1));
		}
		assertEquals(7, skins.size());

		// Particle slot 10 gives red "Liebe" leather boots, and clothes slot 16 gives the green
		// chestplate.
		String dressed = gadgets.run("Bea /gadgets", "Bea click 11", "Bea click 10", "Bea /gadgets", "Bea click 15", "Bea click 16", "Bea show");
		assertTrue(dressed.contains("[Bea] boots: LEATHER_BOOTS:0 \"§4§lLiebe\" colour #FF0000"));
		assertTrue(dressed.contains("[Bea] chestplate: LEATHER_CHESTPLATE:0 \"§3§lGrüne Brustplatte\" colour #008000"));
	}

	@Test
	void removeButtonsEmptyTheirSlots() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		// Wears one item from each category first, so that each remove button has something to
		// take off.
		gadgets.run("join Bea", "grant Bea gadgets.*", "Bea /gadgets", "Bea click 11", "Bea click 10", "Bea /gadgets", "Bea click 13",
				"Bea click 10", "Bea /gadgets", "Bea click 15", "Bea click 10");
		// Each remove button is at slot 22 of its submenu and plays BAT_HURT; the boots go back to
		// the barrier, not to empty.
		String removed = gadgets.run("Bea /gadgets", "Bea click 11", "Bea click 22", "Bea /gadgets", "Bea click 13", "Bea click 22",
				"Bea /gadgets", "Bea click 15", "Bea click 22", "Bea show");
		assertEquals(3, count(removed, "[Bea] sound: BAT_HURT"));
		assertTrue(removed.contains("[Bea] boots: BARRIER:0 \"§c§lKein Schuh ausgewählt\""));
		assertTrue(removed.contains("[Bea] helmet: empty"));
		assertTrue(removed.contains("[Bea] chestplate: empty"));
	}

	@Test
	void clicksAreCancelledUnlessGadgetsGeneralButMenuItemsAlwaysAre() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		gadgets.run("join Alex", "join Bea", "grant Bea gadgets.general");
		// Outside the menu, gadgets.general decides: Alex's click is cancelled and Bea's is
		// allowed.
		assertTrue(gadgets.run("Alex click 4").contains("[Alex] click 4: cancelled"));
		assertTrue(gadgets.run("Bea click 4").contains("[Bea] click 4: allowed"));
		// Inside the menu every click is cancelled even for Bea: a pane at 0, the category at 11,
		// the placeholder at 16 and the item at 10.
		String menu = gadgets.run("Bea /gadgets", "Bea click 0", "Bea click 11", "Bea click 16", "Bea click 10");
		assertTrue(menu.contains("[Bea] click 0: cancelled"));
		assertTrue(menu.contains("[Bea] click 11: cancelled"));
		assertTrue(menu.contains("[Bea] click 16: cancelled"));
		assertTrue(menu.contains("[Bea] click 10: cancelled"));
		// Exact equality: a leather boot not made by the plug-in still gets the click cancelled,
		// and nothing else is printed.
		assertEquals("[server] Gave leather_boots to Alex\n[Alex] click 0: cancelled\n", gadgets.run("give Alex leather_boots", "Alex click 0"));
	}

	@Test
	void particleBootsPlayTheirEffectOnMove() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		assertFalse(gadgets.run("join Bea", "Bea move").contains("effect"));
		gadgets.run("grant Bea gadgets.*", "Bea /gadgets", "Bea click 11");
		// In the order of the particle slots 10 to 15.
		String[] effects = {"HEART", "FLAME", "WATERDRIP", "SMALL_SMOKE", "WITCH_MAGIC", "COLOURED_DUST"};
		for (int i = 0; i < effects.length; i++) {
			gadgets.run("Bea click " + (10 + i));
			// Exact equality, so each move plays exactly one effect with these values.
			assertEquals("[world] effect: " + effects[i] + " at 0.5/64.0/0.5, id 1, data 0, spread 0.4/0.0/0.4, speed 0.0, 40 particles, radius 10\n",
					gadgets.run("Bea move"));
		}
		// After closing the menu, a click on slot 36 with gadgets.general must stop the effect, so
		// moving prints nothing.
		gadgets.run("grant Bea gadgets.general", "Bea close", "Bea click 36");
		assertEquals("", gadgets.run("Bea move"));
	}

	@Test
	void gadgetrlReloadsTheConfig() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		gadgets.run("join Alex", "grant Alex gadgets.rl");
		// Changes the title, the glass colour (RED) and the chest slot (0).
		gadgets.writeConfig("Config:\n  Shopname: '&aShop'\n  Glasfarbe: RED\n  Slot: 0\n  Shopitem: true\n");
		String reloaded = gadgets.run("Alex /gadgetrl");
		assertTrue(reloaded.endsWith("[Alex] message: §6§lGadgets §8| §cDie Config.yml wurde neu geladen!\n[Alex] sound: GLASS\n"));
		String menu = gadgets.run("Alex /gadgets");
		assertTrue(menu.contains("[Alex] menu: \"§aShop\", 27 slots"));
		// Data 14 is RED in DyeColor order.
		assertEquals(24, count(menu, ": STAINED_GLASS_PANE:14 \" \""));
		// The chest now belongs in slot 0, so a right click with slot 4 selected opens nothing.
		assertFalse(gadgets.run("Alex close", "Alex select 4", "Alex right air").contains("menu:"));
		assertTrue(gadgets.run("join Alex", "Alex show").contains("[Alex] slot 0: CHEST:0 \"§aShop\""));
	}

	@Test
	void gadgetrlNeedsThePermissionNoArgumentAndAPlayer() throws Exception {
		GadgetsServer gadgets = new GadgetsServer(folder);
		gadgets.run("join Alex");
		// A changed Shopname that only a successful reload would show.
		gadgets.writeConfig("Config:\n  Shopname: '&aShop'\n  Glasfarbe: RED\n");
		// Fails without the permission, then with an argument, then from the console.
		String typed = gadgets.run("Alex /gadgetrl", "grant Alex gadgets.rl", "Alex /gadgetrl x", "console /gadgetrl");
		assertTrue(typed.contains("[Alex] message: §c§lSystem §8| §cDu hast keine Rechte für diesen Befehl!"));
		assertTrue(typed.contains("[Alex] message: §c§lSystem §8| §cMeintest du §c§l/gadgetrl§c?"));
		assertFalse(typed.contains("[console]"));
		// The default title is still shown, so none of the three attempts reloaded the config.
		assertTrue(gadgets.run("Alex /gadgets").contains(MENU));
	}
}
