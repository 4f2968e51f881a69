package de.elnetra.gadgets.main;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

/**
 * Player heads that show a skin by its texture URL instead of a player's name.
 */
public class ItemSkulls {

	/**
	 * The 1.8 API has no setter for a skin texture, so the game profile carrying it is set on the skull
	 * meta's profile field. The client reads the texture from the Base64 of
	 * {"textures":{"SKIN":{"url":"..."}}}.
	 */
	public static ItemStack getSkull(String url) {
		ItemStack Kopf = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		SkullMeta KopfMeta = (SkullMeta) Kopf.getItemMeta();
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
		profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
		try {
			Field profileField = KopfMeta.getClass().getDeclaredField("profile");
			profileField.setAccessible(true);
			profileField.set(KopfMeta, profile);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		Kopf.setItemMeta(KopfMeta);
		return Kopf;
	}
}
