/*
 * Defines a hostile block-shaped mob with broader damage immunity than the basic set. A static
 * EntityType, built when the class loads, backs both the registration done by the outer element
 * and every CustomEntity instance. The constructor registers renderer and attribute handlers on
 * the mod event bus, initElements queues the type and a spawn egg, and common setup does nothing.
 * CustomEntity sets up goals and sounds, adds no drops beyond its parent's, ignores several damage
 * sources including those flagged by one extra predicate, and runs the shared rotation procedure
 * after spawn initialisation.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.BedrockRenderer;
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
public class BedrockEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * MONSTER type of size 1 by 1 with a tracking range of 75 and an update interval of 3; the
	 * constructor reference acts as both the server and the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f))
					.func_206830_a("bedrock").setRegistryName("bedrock");
	/**
	 * Registers both handlers on the mod event bus up front; the attribute values for this type
	 * come only from that handler.
	 */
	public BedrockEntity(BlockmobsmodModElements instance) {
		super(instance, 6);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BedrockRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -13421773, -16777216, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("bedrock_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Takes the MobEntity base attributes and overrides four of them with 0.2, 10, 5 and
			// 5, reassigning the builder returned by each call.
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
         * Client construction path: it ignores the packet and delegates to the main constructor
         * with the static type.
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

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Wandering is added with a speed of 0D. Retaliation sits at priority 2 on the second
            // selector, with melee at 3 and leaping at 4 on the first.
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0D));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.25, true));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.25f));

		}
		
		@Override
		public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

		/**
		 * Resolved by name from the Forge sound registry on every call, whatever the damage
		 * source.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Rejects damage by returning false before the parent runs. Beyond arrows, the five
		 * constants and "witherSkull", it also rejects any source for which func_94541_c() returns
		 * true.
		 */
		public boolean func_70097_a(DamageSource source, float amount){
			if(source.func_76364_f() instanceof ArrowEntity)
				return false;
			if(source == DamageSource.field_76379_h)
				return false;
			if(source == DamageSource.field_76367_g)
				return false;
			if(source.func_94541_c())
				return false;
			if(source == DamageSource.field_82728_o)
				return false;
			if(source == DamageSource.field_188407_q)
				return false;
			if(source == DamageSource.field_82727_n)
				return false;
			if(source.func_76355_l().equals("witherSkull"))
				return false;
			// Only sources that pass every check reach the parent, which decides the real outcome.
			return super.func_70097_a(source, amount);
		}
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The parent runs first so that the procedure acts on an initialised entity; its
			// return value is passed back untouched.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
				
			// The rotation procedure reads its only input, this entity, from the map under
			// "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}
    }
}
