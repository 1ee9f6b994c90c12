// Stand-in for the game (Minecraft 1.16.5), see README: draws an entity. Nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected float field_76989_e;

	protected EntityRenderer(EntityRendererManager manager) {
	}

	public float getShadowSize() {
		return field_76989_e;
	}

	public abstract ResourceLocation func_110775_a(T entity);
}
