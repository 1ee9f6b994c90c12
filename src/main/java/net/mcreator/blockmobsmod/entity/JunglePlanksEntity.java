/*
 * Defines an ambient-classified mob, registers it with its spawn egg, and describes how it acts.
 * The entity type is a static instance built at class load, and it is shared by the element lists,
 * the attribute handler, the spawn egg and the client constructor. The element constructor
 * attaches a renderer handler and an attribute handler to the mod event bus; initElements later
 * passes suppliers of the type and egg to the shared element lists. CustomEntity covers goals, a
 * drop, sounds, damage filtering that includes arrows, and a procedure triggered at spawn.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.JunglePlanksRenderer;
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
public class JunglePlanksEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * Created during static initialization, so it is ready before the constructor or a handler
	 * uses it. jungle_planks serves as both the built type's name and its registry name, and the
	 * client factory sends clients through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1f)).func_206830_a("jungle_planks").setRegistryName("jungle_planks");
	public JunglePlanksEntity(BlockmobsmodModElements instance) {
		super(instance, 18);
		// Registering here, when the element is built, makes sure both handlers are on the mod bus
		// before their events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new JunglePlanksRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier of the existing static type is added; the egg item is built only when its
		// supplier is invoked, with two integer colours and the mod's item group.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9745135, -12566521, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("jungle_planks_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Takes the base mob attribute map and overrides four entries with 0.2, 10, 5 and 5.
			// Each call yields the builder again, hence the reassignment, and the result is stored
			// under the same type instance the entities are created with.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 10);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 5);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, ammap.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client path: the packet's contents are not read and the static type is handed on, so
		 * this depends on that field being this class's type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Both constructors arrive here, whether the spawn comes from the type factory or from
			// the packet.
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet ties into the custom client factory registered on the
			// type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are kept and four are added. Lower priority numbers are
			// preferred: hurt-by-target at 2 goes to field_70715_bh, and melee at 3, leap at 4 and
			// random walking at 5 go to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.0));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.25, true));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.25F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Ordinary drops are produced first, then one stack with a single block item is always
			// added, ignoring looting and the recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196668_q, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A location without a namespace resolves in the minecraft namespace; the registry is
			// queried anew on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores arrows and damage from the listed sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checked before everything else: a hit whose direct source entity is an arrow is
			// discarded whatever the source's type. A null direct entity fails instanceof and
			// continues to the next checks.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// These checks compare identity with shared DamageSource constants, so only those
			// exact objects match; a match returns false and super is never reached.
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
			// Uses the source's type string instead of identity, so every source named witherSkull
			// is discarded, including ones built for a single hit.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Any source not caught above is processed normally with the original amount.
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super's spawn setup runs before the procedure so the entity is fully initialized;
			// whatever super returns is returned as is.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				// The procedure reads its inputs from a map with string keys; this entity is the
				// only entry, under entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
