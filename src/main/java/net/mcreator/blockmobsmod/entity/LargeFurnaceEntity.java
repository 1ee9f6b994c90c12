/*
 * Registers a hostile furnace entity type with its spawn egg and defines the entity class behind
 * it. The static type is created once and shared by the element's registration suppliers, the
 * attribute handler and the constructor used for client spawn packets. The element constructor
 * subscribes the renderer's model handler and the attribute handler to the mod event bus, and
 * initElements hands over suppliers for the type and the egg. Each CustomEntity builds its goals,
 * adds a single-item drop, refuses the listed damage sources and runs
 * SpawningRotationProcedureProcedure after super.func_213386_a completes.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.LargeFurnaceRenderer;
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
public class LargeFurnaceEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * MONSTER classification plus the func_220320_c() call, tracking range 75 and update interval
	 * 3; CustomEntity::new is both the server factory and the custom client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(2f, 2f)).func_206830_a("large_furnace").setRegistryName("large_furnace");

	public LargeFurnaceEntity(BlockmobsmodModElements instance) {
		super(instance, 31);
		// The bus only calls @SubscribeEvent methods on registered instances, so this line is what
		// makes the attribute handler run at all.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LargeFurnaceRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the spawn egg is built only when the list is read, and it
		// is tied to the same static entity type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -39373, new Item.Properties().func_200916_a(X2BlockMobsItemGroup.tab))
				.setRegistryName("large_furnace_spawn_egg"));
	}

	/**
	 * Unlike LargeDirtEntity, no dungeon spawner entry is added here, so the setup hook does
	 * nothing.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	private static class EntityAttributesRegisterHandler {

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Builds on the MobEntity.func_233666_p_() base; each func_233815_a_ returns the
			// builder, and reassigning it keeps the four additions on one chain.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 10);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 5);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 5);
			// func_233813_a_ produces the final map, which is stored for this element's static
			// type.
			event.put(entity, ammap.func_233813_a_());
		}

	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path for the Forge spawn packet; the packet is ignored and the static type is
			// used, matching what the server built.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end up here, so every furnace entity has field_70728_aV = 2 and
			// func_94061_f(false).
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge packet carries what the client needs to call the custom client factory
			// instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super's goals stay in place. HurtByTargetGoal is the only goal in field_70715_bh;
			// among the three in field_70714_bg the lowest number wins, so melee (3) beats leap
			// (4), and wandering (5) runs only when neither does.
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
			// Appended after super's drops: exactly one Blocks.field_150347_e item, however high
			// looting is.
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the Forge sound registry on each call; the bare path falls under the
			// "minecraft" namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Immune to the listed damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// There is no ArrowEntity check here, unlike the other two entities, so arrow hits
			// reach super unless they match a source below. These tests use ==, so only the shared
			// static DamageSource instances are refused.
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
			// Compared by the name from func_76355_l(), so every source with that name is refused,
			// whichever object it is.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Initialization through super comes first so the procedure works on a fully set-up
			// entity; its return value is kept and returned.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				// Each spawn builds its own map and passes this entity to
				// SpawningRotationProcedureProcedure under the "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

	}
}
