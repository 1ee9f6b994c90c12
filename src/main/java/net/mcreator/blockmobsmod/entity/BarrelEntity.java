/*
 * Defines an ambient block-shaped mob and registers it through the mod's element system. A single
 * static EntityType, built when the class loads, is shared by every member. The constructor
 * registers renderer and attribute handlers on the mod event bus, and initElements queues the type
 * and its spawn egg for registration. Common setup does nothing for this mob. The nested
 * CustomEntity supplies the goals, an extra item drop, sounds, the damage sources it ignores, and
 * a spawn hook that hands itself to the shared rotation procedure.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.BarrelRenderer;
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
public class BarrelEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * Classed as AMBIENT rather than MONSTER, with a 1 by 1 size, a tracking range of 75 and an
	 * update interval of 3. The same constructor reference serves as both the server and the
	 * client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f))
					.func_206830_a("barrel").setRegistryName("barrel");
	/**
	 * Both handlers must be on the mod event bus before its events fire; otherwise no attribute
	 * map would be supplied for this type.
	 */
	public BarrelEntity(BlockmobsmodModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BarrelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier defers building the egg until registration, and by then the static type
		// already exists; the two integers are the egg's colours.
		elements.items.add(
				() -> new SpawnEggItem(entity, -8958208, -9810899, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("barrel_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base attributes and sets four of them to 0.2, 10, 5 and 5,
			// reassigning the builder returned by each call.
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
         * Used by the client: the packet is ignored, and the entity is built from the static type.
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
            // Even though the mob is ambient, it still gets retaliation at priority 2 on the
            // second selector, plus melee at 3 and leaping at 4, so it fights back once hurt.
            // Wandering is added with a speed of 0D.
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0D));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Chases at 1.25 times speed, and true keeps it pursuing even after losing its path.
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
            this.func_199701_a_(new ItemStack(Items.field_151122_aG, 1));
        }

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same generic hurt sound is fetched by name for every damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Filters damage before the parent: the first matching check returns false and the hit is
		 * dropped. Arrows, five fixed DamageSource constants and sources named "witherSkull" are
		 * rejected; everything else reaches the parent.
		 */
		public boolean func_70097_a(DamageSource source, float amount){
			if(source.func_76364_f() instanceof ArrowEntity)
				return false;
			if(source == DamageSource.field_76379_h)
				return false;
			if(source == DamageSource.field_76367_g)
				return false;
			if(source == DamageSource.field_82728_o)
				return false;
			if(source == DamageSource.field_188407_q)
				return false;
			if(source == DamageSource.field_82727_n)
				return false;
			if(source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Parent initialisation comes first so the rotation procedure works on a set-up
			// entity, and the parent's return value is kept for the caller.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
				
			// This map is the procedure's only input, and it carries this entity under "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}
    }
}
