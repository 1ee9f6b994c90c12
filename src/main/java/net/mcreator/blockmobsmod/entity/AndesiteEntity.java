/*
 * Defines a hostile block-shaped mob and connects it to the mod's element system. The outer
 * element builds one static EntityType when the class loads. Its constructor registers a renderer
 * handler and an attribute handler on the mod event bus, initElements queues the type and a spawn
 * egg for registration, and common setup adds the type to dungeon spawners. The nested
 * CustomEntity supplies the live behaviour: goals, an extra drop, sounds, a set of ignored damage
 * sources, and a spawn hook that passes itself to a shared rotation procedure. Every part reads
 * the same static entity field, which static initialisation fills before any constructor or
 * handler runs.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.AndesiteRenderer;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlockmobsmodModElements.ModElement.Tag
public class AndesiteEntity extends BlockmobsmodModElements.ModElement {
	/**
	 * Single shared type for this mob, classed as MONSTER with a 1 by 1 size, a tracking range of
	 * 75 and an update interval of 3. The same constructor reference serves as both the server
	 * factory and the custom client factory, so both sides create the same class.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f))
					.func_206830_a("andesite").setRegistryName("andesite");
	/**
	 * Registers both handlers here so they are on the mod event bus when the renderer and
	 * attribute events fire; without the attribute handler, the attribute event would never
	 * receive values for this type.
	 */
	public AndesiteEntity(BlockmobsmodModElements instance) {
		super(instance, 4);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AndesiteRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The spawn egg is built inside a supplier, so it is created only when the registry asks
		// for it, and by then the static entity field is already set.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6710887, -3355444, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))
						.setRegistryName("andesite_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds this mob to the dungeon spawner pool with a weight of 180, relative to the weights
		// of the other dungeon mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base map and overrides four attributes with 0.2, 10, 5 and
			// 5; each call returns the builder, which is reassigned to keep the chain going.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
    /**
     * Runtime mob shared by the server and the client; all of its overrides are hooks that the
     * parent entity classes call.
     */
    public static class CustomEntity extends CreatureEntity {

        /**
         * Client-side factory: it ignores the packet contents and delegates to the main
         * constructor with the static type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 2;
            func_94061_f(false);
        }

        /**
         * Sends the network hook's spawn packet, so the client builds this entity through the
         * custom client factory rather than the default path.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Wandering uses a speed argument of 0D. Retaliation is added to the second selector
            // at priority 2, and melee and leaping are added to the first selector at priorities 3
            // and 4.
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0D));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// The true argument keeps the melee goal tracking its target even when the path is
			// lost; 1.25 is the speed multiplier while chasing.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.25, true));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.25f));

		}
		
		@Override
		public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Runs the normal drop logic first, then always adds exactly one extra stack of one block,
         * whatever the looting level or the recent-hit flag.
         */
        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Blocks.field_196656_g, 1));
        }

		/**
		 * Looks the sound up in the Forge registry by name on every call, so every damage source
		 * gets the same generic hurt sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Returns false to reject damage before the parent sees it. Arrows, five specific
		 * DamageSource constants and any source whose name is "witherSkull" are all ignored, and
		 * the checks run in order with the first match returning.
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
			// Any source not matched above takes the normal damage path, including the return
			// value it gives.
			return super.func_70097_a(source, amount);
		}
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The parent's setup runs first, so the procedure sees a fully initialised mob; the
			// parent's return value is passed back unchanged.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
				
			// The procedure takes its inputs from a string-keyed map, and here it receives only
			// this entity under the key "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			SpawningRotationProcedureProcedure.executeProcedure($_dependencies);
			return retval;
		}
    }
}
