// Stand-in for the game (Minecraft 1.16.5), see README: the game's blocks that the mod names.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150346_d = new Block(); // dirt
	public static final Block field_150347_e = new Block(); // cobblestone
	public static final Block field_196656_g = new Block(); // andesite
	public static final Block field_196662_n = new Block(); // oak_planks
	public static final Block field_196664_o = new Block(); // spruce_planks
	public static final Block field_196666_p = new Block(); // birch_planks
	public static final Block field_196668_q = new Block(); // jungle_planks
	public static final Block field_196670_r = new Block(); // acacia_planks
	public static final Block field_196672_s = new Block(); // dark_oak_planks
}
