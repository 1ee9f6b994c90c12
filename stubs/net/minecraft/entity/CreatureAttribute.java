// Stand-in for the game (Minecraft 1.16.5), see README: the creature group of a mob.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute(); // UNDEFINED
}
