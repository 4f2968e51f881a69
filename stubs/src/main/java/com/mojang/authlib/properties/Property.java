// Stand-in for Mojang authlib (see stubs/pom.xml): only what the Gadgets plug-in calls.
package com.mojang.authlib.properties;

public class Property {

	private final String name;
	private final String value;

	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
