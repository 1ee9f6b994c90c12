// Stand-in for the game (Minecraft 1.16.5), see README: the game's cube model. It has no parts.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class SlimeModel<T extends Entity> extends EntityModel<T> {
	public SlimeModel(int textureOffsetY) {
	}
}
