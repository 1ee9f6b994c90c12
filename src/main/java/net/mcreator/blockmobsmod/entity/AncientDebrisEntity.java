/*
 * Defines a hostile block-themed mob around one static EntityType shared by its spawn egg, its
 * attribute registration and its constructors. The constructor subscribes renderer and attribute
 * handlers on the mod event bus, and initElements adds the type and spawn egg as suppliers. init
 * adds the type to Forge's dungeon mob list. CustomEntity sets goals, filters incoming damage,
 * adds a stack on death and runs a procedure on initial spawn.
 */
package net.mcreator.blockmobsmod.entity;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.AncientDebrisRenderer;
import net.mcreator.blockmobsmod.itemgroup.BlockMobsItemGroup;
import net.mcreator.blockmobsmod.procedures.SpawningRotationProcedureProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlockmobsmodModElements.ModElement.Tag
public class AncientDebrisEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * Uses MONSTER classification, with an extra func_220320_c call in the builder chain, a
	 * one-by-one size and the name "ancient_debris".
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1f, 1f)).func_206830_a("ancient_debris").setRegistryName("ancient_debris");
	public AncientDebrisEntity(BlockmobsmodModElements instance) {
		super(instance, 3);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AncientDebrisRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -11457771, -9803158, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("ancient_debris_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup and adds this type to Forge's dungeon spawner pool with weight 180;
		// a larger weight is picked more often relative to the other entries.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Applies four overrides on the MobEntity defaults (0.2, 10, 5 and 5). Every builder
			// call returns the builder, which is reassigned each time before being built and
			// stored under this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This is the client-side path from the spawn message; it ignores the packet and uses
			// the static type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Pairs with the packet constructor: NetworkHooks builds the Forge spawn message that
			// the custom client factory consumes.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Within field_70714_bg the smallest number has priority, so attack (3) beats leap
			// (4), which beats wander (5). HurtByTargetGoal lives in field_70715_bh at 2.
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.25, true));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.25f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass call, a one-count stack of a fixed block is always passed to
			// func_199701_a_, independent of looting and recentlyHitIn.
			func_199701_a_(new ItemStack(Blocks.field_196656_g, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are fixed registry lookups that do not depend on the damage
			// source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A source named "witherSkull" returns false even when it is not one of the five
			// constants, because that check compares names rather than references. Arrow-caused
			// sources stop at the first check.
			if (source.func_76364_f() instanceof net.minecraft.entity.projectile.ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// The superclass spawn setup completes before the procedure sees this entity, and the
			// superclass result is returned as is.
			java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
