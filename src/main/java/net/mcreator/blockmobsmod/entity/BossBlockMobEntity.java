/*
 * Defines a mod element for a boss monster type: its spawn egg, its attributes, its dungeon
 * spawner entry and its behaviour. The static type is built once. The constructor registers the
 * renderer and attribute handlers on the mod bus, initElements queues suppliers, and init adds the
 * type to Forge's dungeon mob list. CustomEntity extends MonsterEntity and adds a wider damage
 * filter and a procedure call at spawn time. It also keeps a ServerBossInfo, whose set of players
 * follows two player hooks and whose progress is refreshed from a ratio in func_70619_bc.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.BossBlockMobRenderer;
import net.mcreator.blockmobsmod.itemgroup.X2BlockMobsItemGroup;
import net.mcreator.blockmobsmod.procedures.SpawningRotationProcedureProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlockmobsmodModElements.ModElement.Tag
public class BossBlockMobEntity extends BlockmobsmodModElements.ModElement {

	/**
	 * The egg, the attribute handler, the client factory and the dungeon entry all share this one
	 * instance, which is built once when the class loads.
	 */
	public static EntityType entity = (EntityType.Builder.<BossBlockMobEntity.CustomEntity>func_220322_a(BossBlockMobEntity.CustomEntity::new,
			EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
					.setCustomClientFactory(BossBlockMobEntity.CustomEntity::new).func_220320_c().func_220321_a(3f, 3f)).func_206830_a("boss_block_mob")
							.setRegistryName("boss_block_mob");

	public BossBlockMobEntity(BlockmobsmodModElements instance) {
		super(instance, 40);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BossBlockMobRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -65485, new Item.Properties().func_200916_a(X2BlockMobsItemGroup.tab))
				.setRegistryName("boss_block_mob_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		// Forge picks dungeon mobs by weight. For example, if the other entries total 720, this
		// type is chosen 180 / 900, which is 20% of the time.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class EntityAttributesRegisterHandler {

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The builder starts from MobEntity's base map and overrides four attributes. The
			// finished map is bound to the shared type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 100);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			event.put(entity, ammma.func_233813_a_());
		}

	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored, and this simply delegates with the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);

		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee takes priority 1, so it is considered ahead of the leap, wander and look
			// goals. The target it needs comes from HurtByTargetGoal in the second selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));

			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 1f));

			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.5D));

			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra stack is added after super, whatever the looting value.
			this.func_199701_a_(new ItemStack(Items.field_196151_dA, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores damage from arrows, potions and the damage sources listed below
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Both projectile checks test func_76364_f() with instanceof, which is false for null,
			// so sources without an entity go on to the identity and name tests.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These tests compare identity with the shared DamageSource constants, not their
			// contents.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// equals compares exactly and is case-sensitive, so only a source named exactly
			// trident or witherSkull is rejected by name.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Any source not rejected above reaches the superclass.
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super's result is kept and returned as it is. The procedure only gets a new map that
			// holds this mob under the key entity.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}

		public boolean func_184222_aU() {

			return false;
		}

		/**
		 * This field is initialised after the superclass constructor and before the constructor's
		 * own body. That means func_145748_c_() is read only once, at that moment. The bar is red
		 * and uses a progress overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Super runs first, then the player is handed to bossInfo. The next method does the
			// same in reverse, so bossInfo's player set follows these paired hooks.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Float division gives the fraction passed to bossInfo. For example, 25 over 100 sets
			// 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		// Spawns two particles around the mob on every tick
		@Override
		public void func_70636_d() {
			super.func_70636_d();

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			for (int i = 0; i < 2; i++) {
				// Each offset is a float in [0, 1), so particles start in a unit cube that extends
				// in the positive x, y and z directions from the mob's position. They are not
				// centred on it.
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				// (r - 0.5) * 0.5 ranges from -0.25 up to just under 0.25. For example, r = 0.9
				// gives 0.2.
				double speedX = (random.nextFloat() - 0.5D) * 0.5D;
				double speedY = (random.nextFloat() - 0.5D) * 0.5D;
				double speedZ = (random.nextFloat() - 0.5D) * 0.5D;
				field_70170_p.func_195594_a(ParticleTypes.field_197608_a, particleX, particleY, particleZ, speedX, speedY, speedZ);
			}

		}

	}

}
