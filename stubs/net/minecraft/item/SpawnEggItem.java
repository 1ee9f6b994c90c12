// Stand-in for the game (Minecraft 1.16.5), see README: a spawn egg, which spawns its type.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	private final int primaryColor;
	private final int secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getColor(int layer) {
		return layer == 0 ? primaryColor : secondaryColor;
	}

	/** Used on a block: the mob stands at the position, turned a random way. */
	public Entity spawn(ServerWorld world, double x, double y, double z) {
		Entity entity = type.create(world);
		entity.setPosition(x, y, z);
		entity.field_70177_z = world.rand.nextFloat() * 360f;
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, new DifficultyInstance(), SpawnReason.SPAWN_EGG, null, null);
		world.addEntity(entity);
		return entity;
	}
}
