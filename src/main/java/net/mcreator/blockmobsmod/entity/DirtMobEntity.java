/*
 * Registers a hostile creature element that is also added to dungeon spawners. The constructor
 * puts its renderer model handler and attribute handler on the mod event bus. initElements adds
 * the static type and a spawn egg as suppliers, and init adds the type to dungeon spawners once
 * common setup runs. CustomEntity gives the mob its goals and generic sounds, drops a fixed block
 * on death, filters damage and passes itself to SpawningRotationProcedureProcedure after spawn
 * setup. The one static entity field links the egg, the dungeon entry, the attribute map and the
 * client constructor.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.DirtMobRenderer;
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
public class DirtMobEntity extends BlockmobsmodModElements.ModElement {

    /**
     * Built once at class load with MONSTER classification, unlike the AMBIENT types. Tracking
     * range is 75, updates come every 3 ticks and the builder has one extra call before the 1 by 1
     * size. The builder string and the registry name are both "dirt_mob".
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,

            EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)

            .setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
            .func_206830_a("dirt_mob").setRegistryName("dirt_mob"));

    public DirtMobEntity(BlockmobsmodModElements instance) {

        // 16 is passed to the element base class, which defines its meaning.
        super(instance, 16);

        // Registered in the constructor so both handlers are on the mod bus before it fires the
        // model and attribute events.
        FMLJavaModLoadingContext.get().getModEventBus().register(new DirtMobRenderer.ModelRegisterHandler());

        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());

    }

    @Override

    public void initElements() {

        // Suppliers let the registry build the egg when it asks, and the egg carries the static
        // type.
        elements.entities.add(() -> entity);

        // The two negative ints are the egg's primary and secondary colours.
        elements.items.add(() -> new SpawnEggItem(entity, -10079488, -6724096, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))

                .setRegistryName("dirt_mob_spawn_egg"));

    }

    @Override

    public void init(FMLCommonSetupEvent event) {

        // Runs at common setup, after the type exists. 180 is this mob's weight when dungeon
        // spawners pick a mob, so higher values make it more common relative to the others.
        DungeonHooks.addDungeonMob(entity, 180);

    }

    /**
     * Declared before CustomEntity but works the same way: it only answers the attribute creation
     * event.
     */
    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent

        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {

            // Starts from the base mob attributes and overrides four of them with 0.2, 10, 5 and
            // 5. Reassigning after each call keeps the builder's returned value.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();

            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
            // Keyed by the static type, so the map applies only to the same object passed to the
            // registry and the dungeon hook.
            event.put(DirtMobEntity.entity, ammma.func_233813_a_());

        }

    }

    public static class CustomEntity extends CreatureEntity {

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The client factory ignores the packet and builds from the static type.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {

            super(type, world);

            // Runs after the superclass constructor, so these values override its defaults.
            field_70728_aV = 2;

            func_94061_f(false);

        }

        @Override

        public IPacket<?> func_213297_N() {

            // Forge's spawning packet lets the client use the custom client factory.
            return NetworkHooks.getEntitySpawningPacket(this);

        }

        @Override

        protected void func_184651_r() {

            // The parent's goals are kept. HurtByTargetGoal goes into the second selector field at
            // priority 2. Walking (5), melee (3) and leap (4) share the first field, where the
            // lower number takes precedence.
            super.func_184651_r();

            this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 0D));

            this.field_70715_bh.func_75776_a(2, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this));

            // 1.25 scales the chase speed. true keeps the mob chasing a target it can no longer
            // see.
            this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1.25, true));

            // 0.25f is the leap's vertical motion.
            this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.LeapAtTargetGoal(this, 0.25f));

        }

        @Override

        public CreatureAttribute func_70668_bt() {

            return CreatureAttribute.field_223222_a_;

        }

        @Override

        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

            // The parent's drops are kept, plus one item of a different fixed block from the other
            // two types. It is dropped on every death, whatever the looting level.
            super.func_213333_a(source, looting, recentlyHitIn);

            this.func_199701_a_(new ItemStack(Blocks.field_150346_d, 1));

        }

        @Override

        public SoundEvent func_184601_bQ(DamageSource ds) {

            // Looked up by name in Forge's sound registry on every call.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));

        }

        @Override

        public SoundEvent func_184615_bR() {

            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));

        }

        // Ignores arrows and a fixed set of damage sources.
        @Override

        public boolean func_70097_a(DamageSource source, float amount) {

            // Refusing with false stops the hit before health changes. An ArrowEntity source is
            // blocked whatever its type.
            if (source.func_76364_f() instanceof ArrowEntity) {

                return false;

            }

            // This check and the next four compare by reference with shared DamageSource
            // constants, so an equal-typed but separate source object passes them.
            if (source == DamageSource.field_76379_h) {

                return false;

            }

            if (source == DamageSource.field_76367_g) {

                return false;

            }

            if (source == DamageSource.field_82728_o) {

                return false;

            }

            if (source == DamageSource.field_188407_q) {

                return false;

            }

            if (source == DamageSource.field_82727_n) {

                return false;

            }

            // Matches by type string, so every "witherSkull" source is refused, whatever the
            // instance.
            if (source.func_76355_l().equals("witherSkull")) {

                return false;

            }

            // Anything not filtered is handled normally, with the amount unchanged.
            return super.func_70097_a(source, amount);

        }

        @Override

        public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,

                @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {

            // Default spawn setup runs before the procedure, and its return value is handed back
            // untouched.
            ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);

            {

                Map<String, Object> $_dependencies = new HashMap<>();

                // This mob is the only dependency, under the key "entity".
                $_dependencies.put("entity", this);

                SpawningRotationProcedureProcedure.executeProcedure($_dependencies);

            }

            return retval;

        }

    }

}
