// Stand-in for the game (Minecraft 1.16.5), see README: a block kind, known by its identity alone.
package net.minecraft.block;

import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
}
