// Stand-in for Forge 36 (Minecraft 1.16.5), see README: loads a mod in Forge's order, and, as the
// start, prints what the game then holds.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads one mod class by posting its lifecycle events on a fresh mod bus. main then prints the
 * spawn eggs grouped by creative tab, each entity type's size, attributes and texture, and the
 * dungeon mobs. Unlike Forge's ModLoader, which is reached through ModLoader.get(), this one is
 * static, handles a single class and posts registry events only for entity types and items.
 */
public class ModLoader {
	/**
	 * Constructs the @Mod class with its own mod event bus current, then posts the registry events
	 * (entity types, then items), attribute creation, common setup and, on a client, model
	 * registration.
	 */
	public static Object load(Class<?> modClass, boolean client) throws ReflectiveOperationException {
		IEventBus bus = FMLJavaModLoadingContext.begin(modClass.getAnnotation(Mod.class).value()).getModEventBus();
		Object mod = modClass.getConstructor().newInstance();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new FMLCommonSetupEvent());
		if (client)
			bus.post(new ModelRegistryEvent());
		return mod;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) throws ReflectiveOperationException {
		load(Class.forName(args[0]), true);
		Map<ItemGroup, StringBuilder> tabs = new LinkedHashMap<>();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item instanceof SpawnEggItem) {
				SpawnEggItem egg = (SpawnEggItem) item;
				tabs.computeIfAbsent(item.getGroup(), group -> new StringBuilder()).append(String.format("  %s  colours %d %d%n",
						egg.getRegistryName(), egg.getColor(0), egg.getColor(1)));
			}
		}
		tabs.forEach((group, eggs) -> System.out.print("Creative tab " + group.getLabel() + System.lineSeparator() + eggs));
		System.out.println("Entity types");
		World clientWorld = new World(true);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			AttributeModifierMap attributes = type.getAttributes();
			Entity entity = type.create(clientWorld);
			System.out.printf("  %s  %s  size %sx%s  fire immune %s  health %s  speed %s  armor %s  attack %s  texture %s%n",
					type.getRegistryName(), type.getClassification(), type.getWidth(), type.getHeight(), type.isImmuneToFire(),
					attributes.getValue(Attributes.field_233818_a_), attributes.getValue(Attributes.field_233821_d_),
					attributes.getValue(Attributes.field_233826_i_), attributes.getValue(Attributes.field_233823_f_),
					((EntityRenderer) RenderingRegistry.getFactory(type)
							.createRenderFor(new EntityRendererManager())).func_110775_a(entity));
		}
		System.out.println("Dungeon mobs");
		DungeonHooks.getDungeonMobs().forEach((type, weight) -> System.out.println("  " + type.getRegistryName() + "  weight " + weight));
	}
}
