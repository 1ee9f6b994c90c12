// Stand-in for the game (Minecraft 1.16.5), see README: why a mob spawned.
package net.minecraft.entity;

public enum SpawnReason {
	SPAWN_EGG
}
