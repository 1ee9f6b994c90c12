// Stand-in for Forge 36 (Minecraft 1.16.5), see README: the mobs that dungeon spawners pick from,
// each with its weight.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	private static final Map<EntityType<?>, Integer> dungeonMobs = new LinkedHashMap<>();

	/** Adds the type with this weight, or adds the weight to the type's weight. */
	public static float addDungeonMob(EntityType<?> type, int rarity) {
		return dungeonMobs.merge(type, rarity, Integer::sum);
	}

	public static Map<EntityType<?>, Integer> getDungeonMobs() {
		return dungeonMobs;
	}
}
