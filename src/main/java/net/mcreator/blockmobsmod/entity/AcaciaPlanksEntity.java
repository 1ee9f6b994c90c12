/*
 * Registers a block-themed creature whose static EntityType, built at class load, is shared by the
 * spawn egg, the attribute registration and the entity constructors. Construction hooks the
 * renderer and attribute handlers onto the mod event bus, and initElements queues the type and its
 * spawn egg as suppliers. CustomEntity defines the AI goals, which damage sources return false, an
 * extra stack on death and a procedure run when it is first spawned.
 */
package net.mcreator.blockmobsmod.entity;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.AcaciaPlanksRenderer;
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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlockmobsmodModElements.ModElement.Tag
public class AcaciaPlanksEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * Uses AMBIENT classification, a one-by-one size and the name "acacia_planks".
	 * setCustomClientFactory resolves to the (SpawnEntity, World) constructor, while the first
	 * factory uses the (EntityType, World) one.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1f)).func_206830_a("acacia_planks").setRegistryName("acacia_planks");
	public AcaciaPlanksEntity(BlockmobsmodModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AcaciaPlanksRenderer.ModelRegisterHandler());
		// event.put uses the static entity field, which is assigned during class initialization
		// before this constructor can run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -4294829, -4691945, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("acacia_planks_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call overrides one attribute on the MobEntity default set (here
			// 0.2, 10, 5 and 5). func_233813_a_ then turns the builder into the map registered for
			// this type.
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
			// Needed by the client factory; it discards the packet and delegates with the static
			// type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn message, which the client turns back into an entity through
			// the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// When goals conflict, the smaller priority number runs first: attack at 3, leap at 4,
			// wander at 5. HurtByTargetGoal is in the separate selector at 2.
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
			// The fixed single-item stack is added after the superclass call, ignoring source,
			// looting and recentlyHitIn.
			func_199701_a_(new ItemStack(Blocks.field_196670_r, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource argument is never read, so every hit gives the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for arrow-caused hits, for five DamageSource constants matched by
			// reference and for any source whose name equals "witherSkull". All other damage goes
			// to the superclass unchanged.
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
			// A fresh map per call carries this entity to the procedure after the superclass has
			// finished its spawn setup, and the superclass return value is passed through.
			java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
