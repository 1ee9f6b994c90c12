// Stand-in for the game (Minecraft 1.16.5), see README: the game's items that the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_151122_aG = new Item(new Item.Properties()); // book
	public static final Item field_196151_dA = new Item(new Item.Properties()); // dragon_head
}
