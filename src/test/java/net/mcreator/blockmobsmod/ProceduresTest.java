/*
 * Drives the two procedures directly and through the mobs: the spawn rotation snapping the yaw and
 * levelling the pitch, the warning logged when an input map lacks a key, and the minion's
 * explosion on being hurt, which happens only on a server world.
 */
package net.mcreator.blockmobsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.blockmobsmod.procedures.MinionEntityIsHurtProcedure;
import net.mcreator.blockmobsmod.procedures.SpawningRotationProcedureProcedure;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

class ProceduresTest {
	@Test
	void aMobSpawnedByItsEggStandsSquareToTheGrid() {
		MobEntity mob = LoadedMod.spawn("bookshelf");
		assertEquals(0, mob.field_70177_z % 90);
		assertEquals(mob.field_70177_z, mob.field_70759_as);
		assertEquals(mob.field_70177_z, mob.field_70761_aq);
		assertEquals(0, mob.field_70125_A);
	}

	@Test
	void theYawSnapsToTheNearestQuarterTurnAndThePitchLevels() {
		MobEntity mob = LoadedMod.spawn("oak_log");
		// Pairs of input and expected yaw. 44/90 rounds to 0 and 46/90 to 1, giving 0 and 90;
		// 300/90 is 3.33, giving 270; -100/90 is -1.11, rounding to -1, giving -90.
		float[][] cases = {{100, 90}, {300, 270}, {44, 0}, {46, 90}, {-100, -90}};
		for (float[] yaw : cases) {
			mob.field_70177_z = yaw[0];
			// Pitch is set to 30 before each run, so a 0 afterward proves the procedure levelled
			// it.
			mob.field_70125_A = 30;
			SpawningRotationProcedureProcedure.executeProcedure(Collections.singletonMap("entity", mob));
			assertEquals(yaw[1], mob.field_70177_z, "yaw " + yaw[0]);
			assertEquals(yaw[1], mob.field_70759_as, "head yaw " + yaw[0]);
			assertEquals(yaw[1], mob.field_70761_aq, "body yaw " + yaw[0]);
			assertEquals(0, mob.field_70125_A, "pitch " + yaw[0]);
		}
		// An arrow is not a LivingEntity, so only its yaw is snapped and the head and body branch
		// is skipped.
		ArrowEntity arrow = new ArrowEntity(new World(false));
		arrow.field_70177_z = 300;
		SpawningRotationProcedureProcedure.executeProcedure(Collections.singletonMap("entity", arrow));
		assertEquals(270, arrow.field_70177_z);
	}

	@Test
	void aMissingInputIsWarnedOfAndNothingIsDone() {
		// WARNINGS is shared static state filled by the log appender in order, so it is cleared
		// first.
		LoadedMod.WARNINGS.clear();
		SpawningRotationProcedureProcedure.executeProcedure(new HashMap<>());
		assertEquals(Collections.singletonList("WARN Failed to load dependency entity for procedure SpawningRotationProcedure!"),
				LoadedMod.WARNINGS);
		MobEntity minion = LoadedMod.spawn("minion");
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", minion);
		// z is left out; the procedure checks keys in the order entity, x, y, z, world and stops
		// at the first missing one, so the second warning names z and nothing explodes.
		dependencies.put("x", 1.0);
		dependencies.put("y", 2.0);
		dependencies.put("world", minion.field_70170_p);
		MinionEntityIsHurtProcedure.executeProcedure(dependencies);
		assertEquals("WARN Failed to load dependency z for procedure MinionEntityIsHurt!", LoadedMod.WARNINGS.get(1));
		assertTrue(minion.field_70170_p.explosions.isEmpty());
		assertTrue(minion.isAlive());
	}

	@Test
	void aHurtMinionBlowsUpWithoutHarmingItselfAndIsGone() {
		// A generic hit and the constant that mobs in MobJobsTest ignore both set off the blast.
		for (DamageSource hit : new DamageSource[]{new DamageSource("generic"), DamageSource.field_76379_h}) {
			MobEntity minion = LoadedMod.spawn("minion");
			minion.func_70097_a(hit, 1);
			assertEquals(1, minion.field_70170_p.explosions.size(), hit.func_76355_l());
			Explosion explosion = minion.field_70170_p.explosions.get(0);
			assertSame(minion, explosion.exploder);
			// The blast sits at the spawn point, 10.5, 64, -3.5, with the minion as exploder, so
			// the minion is not hit by it.
			assertEquals(10.5, explosion.x);
			assertEquals(64, explosion.y);
			assertEquals(-3.5, explosion.z);
			assertEquals(2, explosion.strength);
			assertEquals(Explosion.Mode.NONE, explosion.mode);
			assertFalse(minion.isAlive(), hit.func_76355_l());
		}
	}

	@Test
	void aMinionOnAClientWorldDoesNotBlowUp() {
		World client = new World(true);
		// Created straight on a client world, not through the egg, so the procedure's server check
		// leaves it alive and unexploded.
		MobEntity minion = (MobEntity) LoadedMod.type("minion").create(client);
		minion.func_70097_a(new DamageSource("generic"), 1);
		assertTrue(client.explosions.isEmpty());
		assertTrue(minion.isAlive());
	}
}
