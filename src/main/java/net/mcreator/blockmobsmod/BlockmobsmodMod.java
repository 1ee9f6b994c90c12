/*
 * Hooks the element list into the mod event bus. The constructor fills `elements` before it
 * registers this instance, so the entity and item supplier lists are complete before any registry
 * event reaches the handlers below. Each supplier is called only inside its handler, so each
 * object is built when its registry event arrives.
 */
package net.mcreator.blockmobsmod;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge constructs this class. It creates the elements, whose entity types and items it registers,
 * and whose init runs at common setup.
 */
@Mod("blockmobsmod")
public class BlockmobsmodMod {
	public static final Logger LOGGER = LogManager.getLogger(BlockmobsmodMod.class);
	public BlockmobsmodModElements elements;

	public BlockmobsmodMod() {
		elements = new BlockmobsmodModElements();
		// Passing the instance subscribes its non-static `@SubscribeEvent` methods, and each
		// method's parameter type picks the event it receives.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Forge matches the generic parameter, so this runs only for the entity-type registry. An
		// empty `entities` list registers nothing.
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
