// Stand-in for the game (Minecraft 1.16.5), see README: a network packet.
package net.minecraft.network;

public interface IPacket<T> {
}
