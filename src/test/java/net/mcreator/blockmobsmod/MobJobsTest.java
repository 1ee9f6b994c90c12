/*
 * Spawns each mob from its egg into a new server world and checks its behaviour: starting state
 * and goals, which damage sources it shrugs off, what it drops and plays on death, the boss's bar
 * and particles, and the copy its spawn packet builds on a client world. Every test starts from
 * LoadedMod.spawn, which places the mob at 10.5, 64, -3.5, the coordinates several assertions rely
 * on.
 */
package net.mcreator.blockmobsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.blockmobsmod.entity.BossBlockMobEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MobJobsTest {
	@Test
	void aSpawnEggSpawnsItsMobWithFullHealthItsGoalsAndItsSpawnRotation() {
		for (String name : LoadingTest.ALL) {
			MobEntity mob = LoadedMod.spawn(name);
			assertSame(LoadedMod.type(name), mob.getType());
			// The egg must add the mob to its world's entity list, not just build it.
			assertTrue(mob.field_70170_p.entities.contains(mob), name);
			assertEquals(10.5, mob.func_226277_ct_());
			// A fresh mob starts with current health equal to its maximum.
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), name);
			assertFalse(mob.isAIDisabled(), name);
			// A zero remainder means the spawn procedure squared the yaw; a yaw of 45 would leave
			// 45 and fail.
			assertEquals(0, mob.field_70177_z % 90, name);
			Map<Integer, String> goals = new HashMap<>();
			// The boss ranks melee first and adds a random look goal at 5. Keys are priorities, so
			// two goals at one priority would collapse into one entry and hide the change.
			if (name.equals("boss_block_mob")) {
				goals.put(1, "MeleeAttackGoal");
				goals.put(3, "LeapAtTargetGoal");
				goals.put(4, "RandomWalkingGoal");
				goals.put(5, "LookRandomlyGoal");
			} else {
				// The zero-speed wander goal ranks below melee and leap, so it never holds the
				// movement slot against an attack.
				goals.put(3, "MeleeAttackGoal");
				goals.put(4, "LeapAtTargetGoal");
				goals.put(5, "RandomWalkingGoal");
			}
			// Both selectors are read by field name through reflection, so those names must match
			// the fields in MobEntity.
			assertEquals(goals, LoadedMod.goals(mob, "field_70714_bg"), name);
			// The second selector holds just HurtByTargetGoal at priority 2, the same for every
			// mob.
			assertEquals(Collections.singletonMap(2, "HurtByTargetGoal"), LoadedMod.goals(mob, "field_70715_bh"), name);
		}
	}

	@Test
	void eachMobIgnoresExactlyTheHitsItsFileLists() {
		// A server-side world, needed only to build the projectile entities the arrow and potion
		// sources point to.
		World world = new World(false);
		// Suppliers give each attempt a fresh source object; the LinkedHashMap keeps hits and
		// failure messages in a fixed order.
		Map<String, Supplier<DamageSource>> hits = new LinkedHashMap<>();
		hits.put("arrow", () -> new DamageSource("arrow", new ArrowEntity(world), null));
		hits.put("potion", () -> new DamageSource("indirectMagic", new PotionEntity(world), null));
		hits.put("fall", () -> DamageSource.field_76379_h);
		hits.put("cactus", () -> DamageSource.field_76367_g);
		hits.put("drown", () -> DamageSource.field_76369_e);
		hits.put("lightningBolt", () -> DamageSource.field_180137_b);
		hits.put("anvil", () -> DamageSource.field_82728_o);
		hits.put("dragonBreath", () -> DamageSource.field_188407_q);
		hits.put("wither", () -> DamageSource.field_82727_n);
		// A source built here with setExplosion; only the bedrock mobs list it as ignored.
		hits.put("explosion", () -> new DamageSource("explosion").setExplosion());
		hits.put("trident", () -> new DamageSource("trident"));
		hits.put("witherSkull", () -> new DamageSource("witherSkull"));
		// fallByName is in no ignore list, so a new source carrying that name must still hurt
		// while the constant under fall is ignored, yet witherSkull, also built by name, is
		// ignored.
		hits.put("fallByName", () -> new DamageSource("fall"));
		hits.put("mob", () -> new DamageSource("mob"));
		// Hits every mob ignores, furnaces included; each group below adds to these.
		List<String> common = Arrays.asList("fall", "cactus", "anvil", "dragonBreath", "wither", "witherSkull");
		Map<List<String>, List<String>> ruleSets = new LinkedHashMap<>();
		List<String> plain = new ArrayList<>(LoadingTest.ALL);
		List<String> bedrock = Arrays.asList("bedrock", "large_bedrock");
		List<String> furnaces = Arrays.asList("furnace", "blast_furnace", "large_furnace");
		List<String> boss = Collections.singletonList("boss_block_mob");
		// Removing the special groups leaves the ordinary mobs, which add only arrow.
		plain.removeAll(bedrock);
		plain.removeAll(furnaces);
		plain.removeAll(boss);
		ruleSets.put(plain, with(common, "arrow"));
		ruleSets.put(bedrock, with(common, "arrow", "explosion"));
		ruleSets.put(furnaces, common);
		ruleSets.put(boss, with(common, "arrow", "potion", "drown", "lightningBolt", "trident"));
		ruleSets.forEach((names, ignored) -> {
			for (String name : names) {
				hits.forEach((hit, source) -> {
					// A new mob per hit, so damage or death from an earlier hit cannot affect
					// later checks.
					MobEntity mob = LoadedMod.spawn(name);
					float health = mob.func_110143_aJ();
					boolean taken = mob.func_70097_a(source.get(), 1);
					assertEquals(!ignored.contains(hit), taken, name + " hit by " + hit);
					// A taken hit of 1 lowers health by exactly 1; an ignored one returns false
					// and leaves health unchanged.
					assertEquals(taken ? health - 1 : health, mob.func_110143_aJ(), name + " hit by " + hit);
				});
			}
		});
	}

	/**
	 * Copies before adding, so the shared common list is never changed between groups.
	 */
	private static List<String> with(List<String> common, String... more) {
		List<String> all = new ArrayList<>(common);
		all.addAll(Arrays.asList(more));
		return all;
	}

	@Test
	void aKilledMobDropsItsExtraStackExperienceAndDeathSound() {
		// One mob per kind of drop; null means the death must add no stack at all.
		Map<String, IItemProvider> drops = new LinkedHashMap<>();
		drops.put("oak_log", Blocks.field_196662_n);
		drops.put("bookshelf", Items.field_151122_aG);
		drops.put("large_dirt", Blocks.field_150346_d);
		drops.put("boss_block_mob", Items.field_196151_dA);
		drops.put("bedrock", null);
		drops.put("minion", null);
		ResourceLocation hurt = new ResourceLocation("entity.generic.hurt"), death = new ResourceLocation("entity.generic.death");
		drops.forEach((name, drop) -> {
			MobEntity mob = LoadedMod.spawn(name);
			World world = mob.field_70170_p;
			// A first small hit must play only the hurt sound and drop nothing.
			mob.func_70097_a(new DamageSource("mob"), 1);
			assertEquals(Collections.singletonList(ForgeRegistries.SOUND_EVENTS.getValue(hurt)), world.sounds, name);
			assertTrue(world.drops.isEmpty(), name);
			// Damage equal to the remaining health kills the mob, so the death sound becomes the
			// second one recorded.
			mob.func_70097_a(new DamageSource("mob"), mob.func_110143_aJ());
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(death), world.sounds.get(1), name);
			assertEquals(drop == null ? 0 : 1, world.drops.size(), name);
			for (ItemStack stack : world.drops) {
				assertSame(drop, stack.getItem(), name);
				assertEquals(1, stack.getCount(), name);
			}
			// Experience on death: 10 for the boss, 2 for every other mob checked.
			assertEquals(name.equals("boss_block_mob") ? 10 : 2, world.experience, name);
		});
	}

	@Test
	void theBossBarFollowsTheBossHealthAndTheTrackingPlayers() {
		MobEntity boss = LoadedMod.spawn("boss_block_mob");
		// The bar is read by reflection from the bossInfo field, so renaming that field breaks
		// this test.
		ServerBossInfo bar = (ServerBossInfo) LoadedMod.field(BossBlockMobEntity.CustomEntity.class, boss, "bossInfo");
		assertEquals("entity.blockmobsmod.boss_block_mob", bar.getName().getString());
		assertEquals(BossInfo.Color.RED, bar.getColor());
		assertEquals(BossInfo.Overlay.PROGRESS, bar.getOverlay());
		assertFalse(boss.func_184222_aU());
		ServerPlayerEntity player = new ServerPlayerEntity();
		// These two calls must put the player on the bar and then take it off again.
		boss.func_184178_b(player);
		assertEquals(Collections.singleton(player), bar.getPlayers());
		boss.func_184203_c(player);
		assertTrue(bar.getPlayers().isEmpty());
		// With the boss's maximum of 100, a hit of 25 leaves 75, so 0.75; healing 10 gives 85, so
		// 0.85. Each check follows tick(), which gives the mob its chance to refresh the bar.
		boss.func_70097_a(new DamageSource("mob"), 25);
		boss.tick();
		assertEquals(0.75f, bar.getPercent());
		boss.heal(10);
		boss.tick();
		assertEquals(0.85f, bar.getPercent());
	}

	@Test
	void theBossGivesOffTwoParticlesAboveItEveryTick() {
		MobEntity boss = LoadedMod.spawn("boss_block_mob");
		// Two particles per tick, so after tick n the world holds 2n.
		for (int tick = 1; tick <= 50; tick++) {
			boss.tick();
			assertEquals(2 * tick, boss.field_70170_p.particles.size());
		}
		// Each particle lies in the unit cube whose lower corner is the spawn point, 10.5 to 11.5
		// on x, with every speed in [-0.25, 0.25).
		for (World.Particle particle : boss.field_70170_p.particles) {
			assertSame(ParticleTypes.field_197608_a, particle.type);
			assertTrue(particle.x >= 10.5 && particle.x < 11.5, "x " + particle.x);
			assertTrue(particle.y >= 64 && particle.y < 65, "y " + particle.y);
			assertTrue(particle.z >= -3.5 && particle.z < -2.5, "z " + particle.z);
			for (double speed : new double[]{particle.xSpeed, particle.ySpeed, particle.zSpeed})
				assertTrue(speed >= -0.25 && speed < 0.25, "speed " + speed);
		}
	}

	@Test
	void theSpawnPacketBuildsTheSameMobOnTheClientWithoutGoals() {
		for (String name : LoadingTest.ALL) {
			MobEntity mob = LoadedMod.spawn(name);
			World client = new World(true);
			// The mob's spawn packet is handled against a separate client world, which must build
			// a new mob of the same class.
			MobEntity copy = (MobEntity) ((FMLPlayMessages.SpawnEntity) mob.func_213297_N()).handle(client);
			assertNotSame(mob, copy);
			assertSame(mob.getClass(), copy.getClass(), name);
			assertEquals(Arrays.asList(copy), client.entities);
			// Position and yaw carry over to the copy, but goals do not: both of its selectors
			// stay empty.
			assertEquals(Arrays.asList(10.5, 64.0, -3.5), Arrays.asList(copy.func_226277_ct_(), copy.func_226278_cu_(), copy.func_226281_cx_()));
			assertEquals(mob.field_70177_z, copy.field_70177_z, name);
			assertTrue(LoadedMod.goals(copy, "field_70714_bg").isEmpty(), name);
			assertTrue(LoadedMod.goals(copy, "field_70715_bh").isEmpty(), name);
		}
	}
}
