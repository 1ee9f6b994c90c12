/*
 * Defines a second creature element, set up the same way as the first but registered as
 * "dark_oak_planks", with its own renderer handler and egg colours. The constructor registers a
 * model handler and an attribute handler on the mod event bus. initElements hands the static type
 * and a spawn egg to the shared lists as suppliers. CustomEntity builds the goals, adds a death
 * drop, refuses certain damage sources and calls the rotation procedure once spawn setup finishes.
 * Everything that names the type reads the one static entity field, so the egg, the attributes and
 * the client constructor agree.
 */
package net.mcreator.blockmobsmod.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.blockmobsmod.BlockmobsmodModElements;
import net.mcreator.blockmobsmod.entity.renderer.DarkOakPlanksRenderer;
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
public class DarkOakPlanksEntity extends BlockmobsmodModElements.ModElement {

    /**
     * Created at class load and shared by every later user. It uses AMBIENT classification, a
     * tracking range of 75, updates every 3 ticks and velocity updates enabled. The builder string
     * and the registry name are both "dark_oak_planks", and one constructor reference serves both
     * server and client creation.
     */
    public static EntityType entity = (EntityType.Builder.<DarkOakPlanksEntity.CustomEntity>func_220322_a(DarkOakPlanksEntity.CustomEntity::new,

            EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)

            .setCustomClientFactory(DarkOakPlanksEntity.CustomEntity::new)

            .func_220321_a(1f, 1f).func_206830_a("dark_oak_planks").setRegistryName("dark_oak_planks"));

    public DarkOakPlanksEntity(BlockmobsmodModElements instance) {

        // 14 is handed to the element base class, where its meaning lives.
        super(instance, 14);

        // These must be on the mod bus before it posts the model and attribute events, or those
        // events would reach no handler from this file.
        FMLJavaModLoadingContext.get().getModEventBus().register(new DarkOakPlanksRenderer.ModelRegisterHandler());

        FMLJavaModLoadingContext.get().getModEventBus().register(new DarkOakPlanksEntity.EntityAttributesRegisterHandler());

    }

    @Override

    public void initElements() {

        // Suppliers delay building the egg until the registry calls them. The type itself already
        // exists.
        elements.entities.add(() -> entity);

        // The two negative ints are the egg's two colours. The egg carries the static type, so it
        // spawns this mob.
        elements.items.add(() -> new SpawnEggItem(entity, -11390704, -14478330, new Item.Properties().func_200916_a(BlockMobsItemGroup.tab))

                .setRegistryName("dark_oak_planks_spawn_egg"));

    }

    /**
     * Nothing to do at common setup for this element.
     */
    @Override

    public void init(FMLCommonSetupEvent event) {}

    public static class CustomEntity extends CreatureEntity {

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

            // The client factory ignores the packet and rebuilds the mob from the static type.
            this(entity, world);

        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {

            super(type, world);

            // Both are set after the superclass constructor so they override its defaults.
            field_70728_aV = 2;

            func_94061_f(false);

        }

        @Override

        public IPacket<?> func_213297_N() {

            // Sends Forge's spawning packet so the client goes through the custom client factory
            // above.
            return NetworkHooks.getEntitySpawningPacket(this);

        }

        @Override

        protected void func_184651_r() {

            // The parent's goals come first. HurtByTargetGoal sits in its own selector field at
            // priority 2. The walking (5), melee (3) and leap (4) goals share the other field,
            // where lower numbers win.
            super.func_184651_r();

            this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 0D));

            this.field_70715_bh.func_75776_a(2, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this));

            // 1.25 sets the chase speed. true keeps the pursuit going when the target is out of
            // sight.
            this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1.25, true));

            // 0.25f is the upward motion given by the leap.
            this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.LeapAtTargetGoal(this, 0.25f));

        }

        @Override

        public CreatureAttribute func_70668_bt() {

            return CreatureAttribute.field_223222_a_;

        }

        @Override

        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

            // After the parent's drops, one item of a fixed block is always added. The looting
            // level and the recent-hit flag are not used.
            super.func_213333_a(source, looting, recentlyHitIn);

            this.func_199701_a_(new ItemStack(Blocks.field_196672_s, 1));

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

            // false refuses the hit outright. Any ArrowEntity behind the source is blocked before
            // its type is checked.
            if (source.func_76364_f() instanceof ArrowEntity) {

                return false;

            }

            // This check and the four that follow are reference comparisons with shared
            // DamageSource constants. A new source object with a matching type string is not
            // caught by them.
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

            // A string comparison on the type, so every "witherSkull" source is refused whatever
            // instance it is.
            if (source.func_76355_l().equals("witherSkull")) {

                return false;

            }

            // Unfiltered hits take the normal path with their amount unchanged.
            return super.func_70097_a(source, amount);

        }

        @Override

        public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,

                @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {

            // The parent's spawn setup runs before the procedure, and its result is returned
            // unchanged.
            ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);

            {

                Map<String, Object> $_dependencies = new HashMap<>();

                // The procedure receives this mob under the key "entity", its only input.
                $_dependencies.put("entity", this);

                SpawningRotationProcedureProcedure.executeProcedure($_dependencies);

            }

            return retval;

        }

    }

    /**
     * A stateless listener that only supplies this type's attribute map.
     */
    private static class EntityAttributesRegisterHandler {

        @SubscribeEvent

        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {

            // Base mob attributes, with four of them overridden to 0.2, 10, 5 and 5. The builder
            // is reassigned after each call to keep the chain.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();

            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
            // Keyed by the static type, so the map applies to the same type object that
            // initElements registers.
            event.put(DarkOakPlanksEntity.entity, ammma.func_233813_a_());

        }

    }

}
