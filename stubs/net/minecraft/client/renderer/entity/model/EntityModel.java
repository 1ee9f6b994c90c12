// Stand-in for the game (Minecraft 1.16.5), see README: an entity's model. It has no parts.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
