// Stand-in for the game (Minecraft 1.16.5), see README: a world that records what it is asked to do
// (entities added, particles, sounds, drops, experience and explosions) and simulates nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundEvent;

public class World {
	/** True on a client's copy of the world. */
	public final boolean field_72995_K;
	public final Random rand = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public int experience;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void func_195594_a(IParticleData type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Particle(type, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(exploder, x, y, z, strength, mode);
		explosions.add(explosion);
		return explosion;
	}

	public static class Particle {
		public final IParticleData type;
		public final double x, y, z, xSpeed, ySpeed, zSpeed;

		Particle(IParticleData type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.xSpeed = xSpeed;
			this.ySpeed = ySpeed;
			this.zSpeed = zSpeed;
		}
	}
}
