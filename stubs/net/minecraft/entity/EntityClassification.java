// Stand-in for the game (Minecraft 1.16.5), see README: the spawn class of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, AMBIENT
}
