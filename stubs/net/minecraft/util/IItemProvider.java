// Stand-in for the game (Minecraft 1.16.5), see README: what an item stack can be made of.
package net.minecraft.util;

public interface IItemProvider {
}
