/*
 * Defines a mob classified as a monster, registers it with its spawn egg, and sets how it behaves.
 * The static entity type is built once when the class loads, and that same instance is shared by
 * the element lists, the attribute handler, the spawn egg and the client-side constructor.
 * Building the element registers a renderer handler and an attribute handler on the mod event bus.
 * initElements then hands suppliers of the type and egg to the shared element lists. CustomEntity
 * adds goals, drops, sounds, damage filtering and a procedure call at spawn time.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.FurnaceRenderer;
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
public class FurnaceEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * Built during static initialization, so it exists before the constructor or any event handler
	 * reads it. The one string names both the built type and its registry entry, and the custom
	 * client factory points at the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1f, 1f)).func_206830_a("furnace").setRegistryName("furnace");
	public FurnaceEntity(BlockmobsmodModElements instance) {
		super(instance, 17);
		// Done in the constructor so both handlers are on the bus before it fires the events they
		// subscribe to.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FurnaceRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The existing static type goes in as a supplier; the egg item itself is only constructed
		// when its supplier is called, with two integer colours and the mod's item group.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -10066330, -39373, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("furnace_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute map and overrides four entries with 0.2, 10, 5
			// and 5. Each call returns the builder, hence the reassignment, and the finished map
			// is keyed by the same static type the entities use.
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
		 * Client path: the packet's contents are not read and the static type is passed on, so
		 * this holds only while that field is this class's type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Both constructors end here, for spawns from the type factory and from the packet
			// alike.
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the client-side factory on the type be used
			// instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are kept, then four are added. The integer is the priority
			// and lower numbers win, so hurt-by-target at 2 goes into field_70715_bh, while melee
			// at 3, leap at 4 and random walking at 5 share field_70714_bg.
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
			// Normal drops run first; then one stack holding a single block item is added on every
			// call, whatever the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The location has no namespace, so it resolves in the default minecraft namespace;
			// the registry is looked up again on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores damage from the listed sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each check compares identity with a shared DamageSource constant, so only those
			// exact instances match; a match returns false before super runs, so super never sees
			// the hit.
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
			// Matched by the source's type string rather than by identity, so any source named
			// witherSkull is ignored, including newly created ones.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Every other source falls through to normal handling with the original amount.
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first so the standard spawn setup is finished before the procedure acts
			// on this entity; super's result is returned unchanged.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				// The procedure takes its inputs as a map with string keys; only this entity is
				// passed, under the key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
