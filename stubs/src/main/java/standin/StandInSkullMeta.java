// Stand-in for the Minecraft server (see stubs/pom.xml): plays the server's part for the Gadgets plug-in.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bukkit.inventory.meta.SkullMeta;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

/** A head's meta. As on a 1.8 server, the head's profile stands in the field named profile. */
public class StandInSkullMeta extends StandInItemMeta implements SkullMeta {

	private GameProfile profile;

	@Override
	public boolean setOwner(String owner) {
		profile = owner == null ? null : new GameProfile(null, owner);
		return true;
	}

	/** The owner's name, or the skin URL read from the profile's textures as the game client reads it. */
	@Override
	public String toString() {
		if (profile == null) {
			return super.toString();
		}
		for (Property textures : profile.getProperties().get("textures")) {
			String json = new String(Base64.getDecoder().decode(textures.getValue()), StandardCharsets.UTF_8);
			return super.toString() + " skin " + JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("textures")
					.getAsJsonObject("SKIN").get("url").getAsString();
		}
		return super.toString() + " owner " + profile.getName();
	}
}
