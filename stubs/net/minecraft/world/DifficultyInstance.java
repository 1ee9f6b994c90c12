// Stand-in for the game (Minecraft 1.16.5), see README: the local difficulty (unused by the stand-in).
package net.minecraft.world;

public class DifficultyInstance {
}
