// Stand-in for the game (Minecraft 1.16.5), see README: where a hit comes from.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	private final String damageType;
	private final Entity immediateSource;
	private final Entity trueSource;
	private boolean explosion;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	/** A hit by an entity: the immediate source is the projectile or the attacker itself. */
	public DamageSource(String damageType, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
		// The game's base class has no such constructor, and its getters return null; hits by
		// entities use its subclasses there.
		this.damageType = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public DamageSource setExplosion() {
		explosion = true;
		return this;
	}

	@Nullable
	public Entity func_76364_f() {
		return immediateSource;
	}

	@Nullable
	public Entity func_76346_g() {
		return trueSource;
	}

	public String func_76355_l() {
		return damageType;
	}

	public boolean func_94541_c() {
		return explosion;
	}
}
