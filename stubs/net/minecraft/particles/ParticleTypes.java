// Stand-in for the game (Minecraft 1.16.5), see README: the particle kinds that the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197608_a = new BasicParticleType(); // ambient_entity_effect
}
