// Stand-in for Mojang authlib (see stubs/pom.xml): only what the Gadgets plug-in calls.
package com.mojang.authlib.properties;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

/** A profile's properties by name; one name may hold several. */
public class PropertyMap extends ForwardingMultimap<String, Property> {

	private final Multimap<String, Property> properties = LinkedHashMultimap.create();

	@Override
	protected Multimap<String, Property> delegate() {
		return properties;
	}
}
