// Stand-in for the game (Minecraft 1.16.5), see README: the client's renderers. Nothing is drawn.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
