/*
 * Registers a creature type as a mod element from a few parts that share one static type object.
 * The constructor puts a renderer model handler and an attribute handler on the mod event bus.
 * initElements gives the shared element lists suppliers for the type and its spawn egg.
 * CustomEntity is the live mob: it sets its goals, adds a drop on death, filters incoming damage
 * and runs SpawningRotationProcedureProcedure after its first spawn setup. The egg, the attribute
 * map and the client constructor all use the static entity field, so they stay tied to the same
 * registered type.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.DarkOakLogRenderer;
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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BlockmobsmodModElements.ModElement.Tag
public class DarkOakLogEntity extends BlockmobsmodModElements.ModElement {

    /**
     * Built once when the class loads. The AMBIENT classification, tracking range 75 and update
     * interval 3 decide how the mob is grouped and how often clients get its state. The builder's
     * string argument and the registry name are both "dark_oak_log". The same CustomEntity
     * constructor reference serves as the server factory and as the custom client factory.
     */
    public static EntityType entity = (EntityType.Builder.<DarkOakLogEntity.CustomEntity>func_220322_a(DarkOakLogEntity.CustomEntity::new,

            EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)

            .setCustomClientFactory(DarkOakLogEntity.CustomEntity::new)

            .func_220321_a(1f, 1f).func_206830_a("dark_oak_log").setRegistryName("dark_oak_log"));

    public DarkOakLogEntity(BlockmobsmodModElements instance) {

        // The 15 goes to the shared element base class, which gives it its meaning.
        super(instance, 15);

        // Both handlers must be registered here, before the mod bus fires its model and attribute
        // events. Without the second one, no attribute map would be supplied for this type from
        // this file.
        FMLJavaModLoadingContext.get().getModEventBus().register(new DarkOakLogRenderer.ModelRegisterHandler());

        FMLJavaModLoadingContext.get().getModEventBus().register(new DarkOakLogEntity.EntityAttributesRegisterHandler());

    }

    @Override

    public void initElements() {

        // Added as suppliers, so the element registry reads the type and builds the egg only when
        // it calls them, not when this method runs.
        elements.entities.add(() -> entity);

        // The two negative ints are the egg's primary and secondary colours. Because the egg holds
        // the static type, using it spawns this mob.
        elements.items.add(() -> new SpawnEggItem(entity, -10079488, -14413312, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))

                .setRegistryName("dark_oak_log_spawn_egg"));

    }

    /**
     * Empty: this creature needs no common-setup work, not even a dungeon spawner entry.
     */
    @Override

    public void init(FMLCommonSetupEvent event) {}

    public static class CustomEntity extends CreatureEntity {

        /**
         * Client-side factory. It ignores the packet's contents and rebuilds the mob from the
         * static type through the constructor below.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

            this(entity, world);

        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {

            super(type, world);

            // Both assignments come after the superclass constructor, so they override whatever
            // defaults it set.
            field_70728_aV = 2;

            func_94061_f(false);

        }

        @Override

        public IPacket<?> func_213297_N() {

            // Forge's spawning packet is needed so the client uses the custom client factory
            // instead of vanilla spawn handling.
            return NetworkHooks.getEntitySpawningPacket(this);

        }

        @Override

        protected void func_184651_r() {

            // The parent's goals are kept first. HurtByTargetGoal goes into the second selector
            // field, so its priority 2 is ranked apart from the other three, which share the first
            // field. There, lower numbers win: melee (3) comes before leaping (4), which comes
            // before wandering (5).
            super.func_184651_r();

            this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 0D));

            this.field_70715_bh.func_75776_a(2, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this));

            // 1.25 is the chase speed multiplier. true makes the mob keep chasing a target after
            // it loses sight of it.
            this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1.25, true));

            // 0.25f is the vertical motion applied when the leap starts.
            this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.LeapAtTargetGoal(this, 0.25f));

        }

        @Override

        public CreatureAttribute func_70668_bt() {

            return CreatureAttribute.field_223222_a_;

        }

        @Override

        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

            // The parent's drops are kept. Then exactly one item of a fixed block is added on
            // every death, whatever the looting level or recent-hit flag.
            super.func_213333_a(source, looting, recentlyHitIn);

            this.func_199701_a_(new ItemStack(Blocks.field_196672_s, 1));

        }

        @Override

        public SoundEvent func_184601_bQ(DamageSource ds) {

            // The sound is looked up by name in Forge's sound registry on every call, not cached.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));

        }

        @Override

        public SoundEvent func_184615_bR() {

            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));

        }

        // Ignores arrows and a fixed set of damage sources.
        @Override

        public boolean func_70097_a(DamageSource source, float amount) {

            // Returning false here means the hit is refused before any health change. Any source
            // whose entity is an ArrowEntity is caught, whatever its damage type.
            if (source.func_76364_f() instanceof ArrowEntity) {

                return false;

            }

            // This check and the next four compare by reference against shared DamageSource
            // constants. Only those exact instances match, so a separately built source with the
            // same type string gets past them.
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

            // Compares the type string instead of the instance, so every source typed
            // "witherSkull" is refused, whichever object carries it.
            if (source.func_76355_l().equals("witherSkull")) {

                return false;

            }

            // Unfiltered sources reach the normal damage path with the amount unchanged.
            return super.func_70097_a(source, amount);

        }

        @Override

        public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,

                @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {

            // The parent setup runs first, so the procedure sees the mob after the default spawn
            // initialisation. The parent's return value is passed back unchanged.
            ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);

            {

                Map<String, Object> $_dependencies = new HashMap<>();

                // The only dependency passed is this mob, under the key "entity".
                $_dependencies.put("entity", this);

                SpawningRotationProcedureProcedure.executeProcedure($_dependencies);

            }

            return retval;

        }

    }

    /**
     * Holds no state. It only answers the mod bus attribute event for this type.
     */
    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent

        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {

            // Starts from the base mob attribute set and then overrides four attributes with 0.2,
            // 10, 5 and 5. Each call returns the builder, and reassigning it keeps the result of
            // the chain.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();

            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
            // The finished map is stored under the static type, which must be the same object
            // registered in initElements for the mob to get these values.
            event.put(DarkOakLogEntity.entity, ammma.func_233813_a_());

        }

    }

}
