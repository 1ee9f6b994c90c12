/*
 * Registers a MONSTER-class mob with its spawn egg and attribute table. Its init is empty, so the
 * type gets no dungeon spawner entry. The constructor hooks the model and attribute handlers onto
 * the mod event bus, and initElements gives the shared lists suppliers for the type and the egg.
 * CustomEntity supplies the behaviour: melee AI, refusal of several damage kinds, a single-block
 * drop, and a procedure call after spawn setup.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.CraftingTableRenderer;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlockmobsmodModElements.ModElement.Tag
public class CraftingTableEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * One type, built at class load, is shared by the lists, the attribute handler, the egg and
	 * the client constructor. "crafting_table" names both the built type and its registry entry.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1f).func_206830_a("crafting_table").setRegistryName("crafting_table");
	public CraftingTableEntity(BlockmobsmodModElements instance) {
		super(instance, 12);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CraftingTableRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	/**
	 * Registration reads these suppliers later, so the egg is only constructed then. Its two ints
	 * are the colours SpawnEggItem expects.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -10066330, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
				.setRegistryName("crafting_table_spawn_egg"));
	}

	/**
	 * Nothing is registered at common setup for this type.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Copies the base mob attributes, then overrides four entries with 0.2, 10, 5 and 5.
			// The builder is returned by each call and reassigned.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 10);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 5);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 5);
			// Binds the finished map to the shared type, so every instance starts from these
			// values.
			event.put(entity, ammap.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client: the packet's contents are ignored, and the static type builds the
		 * same kind of entity the server sent.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Runs after the parent's goals. The smaller number has priority, so attacking (3) and
		 * leaping (4) beat wandering (5).
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0));
			// The targeting selector makes whatever damages the mob its target, which the melee
			// and leap goals then pursue.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.25, true));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.25f));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Keeps the parent's drops, then always adds one stack of a fixed vanilla block,
		 * regardless of looting.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196662_n, 1));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * A false return refuses the hit before the parent runs, so no health is lost. Any other
		 * source gets normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Refuses every arrow hit, whoever fired it.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// These == checks only match the shared constant instances, not sources created per
			// hit.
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
			// A name check also catches per-hit sources of that type.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The parent's setup runs first, and its data is passed back unchanged once the
			// procedure has run.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				// This mob goes to the procedure under the "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
