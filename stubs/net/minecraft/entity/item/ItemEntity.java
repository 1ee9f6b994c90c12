// Stand-in for the game (Minecraft 1.16.5), see README: a dropped stack in the world. The stand-in
// records drops on the world instead of spawning these.
package net.minecraft.entity.item;

public class ItemEntity {
}
