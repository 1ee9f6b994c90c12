package net.mcreator.blockmobsmod.procedures;

import java.util.Map;

import net.mcreator.blockmobsmod.BlockmobsmodMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Runs when a mob spawns. It turns the mob square to the block grid, as a block stands: the yaw
 * snaps to the nearest multiple of 90 degrees and the pitch becomes 0.
 */
public class SpawningRotationProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			BlockmobsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SpawningRotationProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		float yaw = Math.round(entity.field_70177_z / 90) * 90f;
		entity.field_70177_z = yaw;
		entity.field_70125_A = 0;
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).field_70759_as = yaw;
			((LivingEntity) entity).field_70761_aq = yaw;
		}
	}
}
