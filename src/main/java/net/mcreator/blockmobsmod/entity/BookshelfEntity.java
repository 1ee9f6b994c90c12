/*
 * Defines a mod element that builds and registers an ambient creature type and its spawn egg, and
 * describes how that creature behaves. The static entity type is built once, when the class loads.
 * The constructor puts a renderer model handler and an attribute handler on the mod event bus, and
 * initElements queues suppliers for the type and the egg. The nested CustomEntity adds AI goals,
 * an extra drop, sounds, a damage filter and a procedure call at spawn time.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.BookshelfRenderer;
import net.mcreator.blockmobsmod.itemgroup.BlockMobsItemGroup;
import net.mcreator.blockmobsmod.procedures.SpawningRotationProcedureProcedure;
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
import net.minecraft.item.Items;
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
public class BookshelfEntity extends BlockmobsmodModElements.ModElement {

	/**
	 * The egg, both handlers and the client factory all share this one instance. The Forge builder
	 * sets a tracking range of 75 and an update interval of 3 ticks.
	 */
	public static EntityType entity = (EntityType.Builder.<BookshelfEntity.CustomEntity>func_220322_a(BookshelfEntity.CustomEntity::new,
			EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
					.setCustomClientFactory(BookshelfEntity.CustomEntity::new).func_220321_a(1f, 1f)).func_206830_a("bookshelf").setRegistryName("bookshelf");

	public BookshelfEntity(BlockmobsmodModElements instance) {
		super(instance, 10);
		// The attribute handler has to be on the mod bus so that onEntityAttributeCreation is
		// called for this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BookshelfRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// SpawnEggItem reads the two int arguments as the egg's primary and secondary colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13210, -10079488, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("bookshelf_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call returns a builder, and that result is reassigned so the
			// chain continues on it.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, ammma.func_233813_a_());
		}

	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * This is the client path chosen through setCustomClientFactory. The packet is never read,
		 * and construction falls through to the type constructor with the static type.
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
			// Forge's spawning packet is what lets the client build the entity with the custom
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The int passed with each goal is its priority. The wander goal's speed argument is 0
			// here.
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0));

			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

			// Both the melee goal and the leap need a target, and of the goals added here only
			// HurtByTargetGoal supplies one.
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
			// This stack is added after the superclass runs. Looting and recentlyHitIn go only to
			// super, so the extra stack never varies with them.
			this.func_199701_a_(new ItemStack(Items.field_151122_aG, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A ResourceLocation with no namespace resolves under minecraft. The registry lookup
			// is repeated on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores damage from arrows and the damage sources listed below
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// instanceof is false for a null entity, so sources without one fall through to the
			// tests below.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// These tests compare identity against the shared static DamageSource instances, so a
			// separately created source with the same name is not caught here.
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
			// This test matches by exact name, whatever the source object is.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first, and its result is returned unchanged. The procedure receives only
			// a new map that holds this mob under the key entity.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}

	}

}
