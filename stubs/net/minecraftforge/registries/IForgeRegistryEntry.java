// Stand-in for Forge 36 (Minecraft 1.16.5), see README: something kept in a registry by name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();
}
