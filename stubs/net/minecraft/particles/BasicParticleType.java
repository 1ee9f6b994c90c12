// Stand-in for the game (Minecraft 1.16.5), see README: a particle kind with no options.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
}
