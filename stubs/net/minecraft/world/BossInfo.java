// Stand-in for the game (Minecraft 1.16.5), see README: a boss bar's look.
package net.minecraft.world;

public abstract class BossInfo {
	public enum Color {
		RED
	}

	public enum Overlay {
		PROGRESS
	}
}
