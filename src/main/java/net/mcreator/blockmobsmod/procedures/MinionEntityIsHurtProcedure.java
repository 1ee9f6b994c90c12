package net.mcreator.blockmobsmod.procedures;

import java.util.Map;

import net.mcreator.blockmobsmod.BlockmobsmodMod;
import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Runs on every hit of a minion: on the server, the minion blows up where it stands, breaking no
 * blocks, and is gone. The minion is the exploder, so the blast does not hit the minion itself.
 */
public class MinionEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String dependency : new String[]{"entity", "x", "y", "z", "world"}) {
			if (dependencies.get(dependency) == null) {
				BlockmobsmodMod.LOGGER.warn("Failed to load dependency " + dependency + " for procedure MinionEntityIsHurt!");
				return;
			}
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			world.func_217385_a(entity, (double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z"), 2f,
					Explosion.Mode.NONE);
			entity.func_70106_y();
		}
	}
}
