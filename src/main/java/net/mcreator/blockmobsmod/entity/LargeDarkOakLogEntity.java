/*
 * Registers an entity type and its spawn egg as a mod element, and defines the entity those
 * registrations create. The static entity field is built once when the class loads; the
 * registration suppliers, the attribute handler and the packet constructor all read it, so they
 * all share one type object. The element constructor puts the renderer's model handler and the
 * attribute handler on the mod event bus, and initElements hands suppliers for the type and the
 * egg to the shared elements lists. Each spawned CustomEntity gets its goals from func_184651_r
 * and runs SpawningRotationProcedureProcedure after super.func_213386_a returns.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.LargeDarkOakLogRenderer;
import net.mcreator.blockmobsmod.itemgroup.X2BlockMobsItemGroup;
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
public class LargeDarkOakLogEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * CustomEntity::new serves as both the server factory and the custom client factory, which the
	 * packet constructor satisfies. The type is classed AMBIENT, with tracking range 75 and update
	 * interval 3, and "large_dark_oak_log" goes to both func_206830_a and the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(2f, 2f)).func_206830_a("large_dark_oak_log").setRegistryName("large_dark_oak_log");

	public LargeDarkOakLogEntity(BlockmobsmodModElements instance) {
		super(instance, 29);
		// Registering an instance makes the bus call its @SubscribeEvent methods; without the
		// second call the attribute handler below would never run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LargeDarkOakLogRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than built objects, so the spawn egg is only constructed
		// when the list is read; it wraps the same static entity type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -14413312, new Item.Properties().func_200916_a(X2BlockMobsItemGroup.tab))
				.setRegistryName("large_dark_oak_log_spawn_egg"));
	}

	/**
	 * The element needs nothing at common setup, so this body is empty.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base map returned by MobEntity.func_233666_p_() and adds four
			// attribute values; each func_233815_a_ returns the builder, which is reassigned so
			// the chain continues on it.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 10);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 5);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 5);
			// func_233813_a_ finishes the builder, and the finished map is stored against the
			// static entity type.
			event.put(entity, ammap.func_233813_a_());
		}

	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client when the Forge spawn packet arrives; the packet contents are not
		 * read, and the static type is passed on so both sides construct the entity the same way.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for both constructors, since the packet one delegates here, so every instance
			// gets field_70728_aV = 2 and func_94061_f(false).
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning the Forge spawning packet instead of the vanilla one is what lets the
			// client build the entity through the client factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first so its goals stay. Priorities only compete within one selector:
			// HurtByTargetGoal goes into field_70715_bh, while the other three share
			// field_70714_bg, where the lower number wins, so melee (3) comes before leaping (4)
			// and wandering (5).
			super.func_184651_r();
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
			// Super drops run first; the extra stack is always a single item of
			// Blocks.field_196672_s, whatever looting or recentlyHitIn are.
			this.func_199701_a_(new ItemStack(Blocks.field_196672_s, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A location without a namespace resolves under "minecraft"; the Forge sound registry
			// is queried on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Immune to arrows and the listed damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each check returns false before super runs, so a matching hit deals no damage. The
			// arrow test looks at func_76364_f(), so only ArrowEntity instances are refused and
			// other projectiles fall through.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// These tests use ==, so they match only the shared static DamageSource instances; a
			// separately created source of the same kind goes on to super.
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
			// Matching by the name from func_76355_l() catches every source that carries this
			// name, not just one instance.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first so the entity is initialized before the procedure sees it, and its
			// return value is passed back unchanged.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				// A fresh map for each spawn hands this entity to
				// SpawningRotationProcedureProcedure under the "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

	}
}
