// Stand-in for the game (Minecraft 1.16.5), see README: a particle kind.
package net.minecraft.particles;

public interface IParticleData {
}
