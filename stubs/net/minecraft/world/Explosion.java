// Stand-in for the game (Minecraft 1.16.5), see README: an explosion as the world recorded it.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity exploder;
	public final double x, y, z;
	public final float strength;
	public final Explosion.Mode mode;

	Explosion(Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.strength = strength;
		this.mode = mode;
	}

	public enum Mode {
		NONE
	}
}
