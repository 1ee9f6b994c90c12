/*
 * For every mob, builds a renderer through the factory registered for its type and checks the
 * texture name, that the jar holds that file, and that the shadow equals half the type's width.
 */
package net.mcreator.blockmobsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class RenderingTest {
	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyMobHasARendererWhoseTextureTheJarHolds() {
		for (String name : LoadingTest.ALL) {
			EntityType<?> type = LoadedMod.type(name);
			EntityRenderer renderer = RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
			Entity entity = type.create(new World(true));
			ResourceLocation texture = renderer.func_110775_a(entity);
			assertEquals("blockmobsmod:textures/" + name + ".png", texture.toString());
			// The texture maps to /assets/namespace/path on the classpath, so a missing png fails
			// here.
			assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), name);
			// A large mob's 1f shadow therefore needs a type 2 wide; a small mob's 0.5f needs
			// width 1.
			assertEquals(type.getWidth() / 2, renderer.getShadowSize(), name);
		}
	}
}
