/*
 * Binds the large jungle log entity type, on model registration, to a factory that builds a
 * slime-model renderer showing this mod's texture.
 */
package net.mcreator.blockmobsmod.entity.renderer;

import net.mcreator.blockmobsmod.entity.LargeJungleLogEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class LargeJungleLogRenderer {
	public static class ModelRegisterHandler {
		/**
		 * An instance method, so it fires only after a handler object has been registered on an
		 * event bus.
		 */
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The game's cube model stands in for the mob's art. The shadow is half the mob's width.
			RenderingRegistry.registerEntityRenderingHandler(LargeJungleLogEntity.entity,
					renderManager -> new MobRenderer(renderManager, new SlimeModel(0), 1f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Looked up as assets/blockmobsmod/textures/large_jungle_log.png in
							// the jar, whatever entity is passed in.
							return new ResourceLocation("blockmobsmod:textures/large_jungle_log.png");
						}
					});
		}
	}
}
