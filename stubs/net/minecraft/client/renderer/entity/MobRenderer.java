// Stand-in for the game (Minecraft 1.16.5), see README: draws a mob with a model. Nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.field_76989_e = shadowSize;
	}
}
