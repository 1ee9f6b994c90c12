// Stand-in for the game (Minecraft 1.16.5), see README: saved data (unused by the stand-in).
package net.minecraft.nbt;

public class CompoundNBT {
}
