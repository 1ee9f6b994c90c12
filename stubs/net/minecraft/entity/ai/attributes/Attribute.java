// Stand-in for the game (Minecraft 1.16.5), see README: a mob attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;
	private final double defaultValue;

	public Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public double getDefaultValue() {
		return defaultValue;
	}
}
