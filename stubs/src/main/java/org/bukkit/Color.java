// Stand-in for the Bukkit/Spigot 1.8 server API (see stubs/pom.xml): only what the Gadgets plug-in calls.
package org.bukkit;

public final class Color {

	public static final Color WHITE = fromRGB(255, 255, 255);
	public static final Color AQUA = fromRGB(0, 255, 255);
	public static final Color GREEN = fromRGB(0, 128, 0);
	public static final Color RED = fromRGB(255, 0, 0);
	public static final Color PURPLE = fromRGB(128, 0, 128);
	public static final Color YELLOW = fromRGB(255, 255, 0);
	public static final Color ORANGE = fromRGB(255, 165, 0);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	/**
	 * Components outside 0 to 255 are not rejected, unlike Bukkit, which throws.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red << 16 | green << 8 | blue);
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
