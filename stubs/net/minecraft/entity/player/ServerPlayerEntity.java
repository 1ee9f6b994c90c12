// Stand-in for the game (Minecraft 1.16.5), see README: a player on the server, known by identity.
package net.minecraft.entity.player;

public class ServerPlayerEntity {
}
