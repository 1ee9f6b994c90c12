// Stand-in for the game (Minecraft 1.16.5), see README: an entity with health, which is hurt, dies
// and drops, and ticks.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	public float field_70759_as;
	public float field_70761_aq;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		health = func_110138_aP();
	}

	public double getAttributeValue(Attribute attribute) {
		return getType().getAttributes().getValue(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public final float func_110138_aP() {
		return (float) getAttributeValue(Attributes.field_233818_a_);
	}

	/**
	 * Unlike the game, which heals only while health is above zero, this stub raises health from
	 * zero too; both cap it at the maximum.
	 */
	public void heal(float amount) {
		health = Math.min(health + amount, func_110138_aP());
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	protected SoundEvent func_184615_bR() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/** Takes the amount off the health; the world records the hurt sound, or the death. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		// The full amount is taken off, whereas the game first lowers it for armor and skips hits
		// during the hurt cooldown.
		health = Math.max(health - amount, 0);
		if (health > 0) {
			field_70170_p.sounds.add(func_184601_bQ(source));
			return true;
		}
		field_70170_p.sounds.add(func_184615_bR());
		func_213333_a(source, 0, true);
		field_70170_p.experience += getExperiencePoints();
		return true;
	}

	protected int getExperiencePoints() {
		return 0;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	public void func_70636_d() {
	}

	protected void func_70619_bc() {
	}

	public void tick() {
		func_70636_d();
		if (!field_70170_p.field_72995_K)
			func_70619_bc();
	}
}
