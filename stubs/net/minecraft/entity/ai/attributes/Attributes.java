// Stand-in for the game (Minecraft 1.16.5), see README: the attributes that the mod sets.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute(20); // max_health
	public static final Attribute field_233821_d_ = new Attribute(0.7); // movement_speed
	public static final Attribute field_233823_f_ = new Attribute(2); // attack_damage
	public static final Attribute field_233826_i_ = new Attribute(0); // armor
}
