/*
 * Checks what loading the mod leaves in the game's registries: each mob type with its spawn egg,
 * the egg's creative tab, the type's base attribute values, the two tab labels and the dungeon
 * spawner weights. The name lists declared here are shared with the other test classes, which loop
 * over ALL to cover every mob.
 */
package net.mcreator.blockmobsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.blockmobsmod.itemgroup.BlockMobsItemGroup;
import net.mcreator.blockmobsmod.itemgroup.X2BlockMobsItemGroup;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	/**
	 * The 22 mobs whose eggs belong in the single-size tab.
	 */
	static final List<String> BLOCK_MOBS = Arrays.asList("acacia_log", "acacia_planks", "ancient_debris", "andesite", "barrel", "bedrock",
			"birch_log", "birch_planks", "blast_furnace", "bookshelf", "bricks", "crafting_table", "crimson_planks", "dark_oak_log",
			"dark_oak_planks", "dirt_mob", "furnace", "jungle_log", "jungle_planks", "minion", "oak_log", "oak_planks");
	/**
	 * The 13 mobs whose eggs belong in the large tab, the boss among them.
	 */
	static final List<String> X2_BLOCK_MOBS = Arrays.asList("boss_block_mob", "large_acacia_log", "large_andesite", "large_bedrock",
			"large_birch_log", "large_bookshelf", "large_crafting_table", "large_dark_oak_log", "large_dirt", "large_furnace",
			"large_jungle_log", "large_oak_log", "large_spruce_log");
	static final List<String> ALL = Stream.concat(BLOCK_MOBS.stream(), X2_BLOCK_MOBS.stream()).collect(Collectors.toList());

	@Test
	void loadingRegistersEveryMobWithItsEggTabAttributesAndDungeonWeight() {
		// Touching LoadedMod runs its static block, so the mod is loaded before the registries are
		// counted.
		LoadedMod.type("oak_log"); // the stand-in has loaded the mod
		// 35 is 22 plus 13, so no entity type exists beyond the two lists, and with one egg per
		// name the eggs are the only items.
		assertEquals(35, ForgeRegistries.ENTITIES.getValues().size());
		assertEquals(35, ForgeRegistries.ITEMS.getValues().size());
		for (String name : ALL) {
			EntityType<?> type = LoadedMod.type(name);
			assertNotNull(type, name);
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("blockmobsmod:" + name + "_spawn_egg"));
			assertEquals(type, egg.getType(), name);
			// The expected tab follows list membership, so moving a mob between the lists moves
			// its expected tab too.
			ItemGroup tab = BLOCK_MOBS.contains(name) ? BlockMobsItemGroup.tab : X2BlockMobsItemGroup.tab;
			assertEquals(tab, egg.getGroup(), name);
			boolean boss = name.equals("boss_block_mob");
			AttributeModifierMap attributes = type.getAttributes();
			// Only the boss differs: 100 against 10 on the first attribute and 10 against 5 on the
			// last; the middle two are the same for all.
			assertEquals(boss ? 100 : 10, attributes.getValue(Attributes.field_233818_a_), name);
			assertEquals(0.2, attributes.getValue(Attributes.field_233821_d_), name);
			assertEquals(5, attributes.getValue(Attributes.field_233826_i_), name);
			assertEquals(boss ? 10 : 5, attributes.getValue(Attributes.field_233823_f_), name);
		}
		assertEquals("tabblock_mobs", BlockMobsItemGroup.tab.getLabel());
		assertEquals("tabx_2_block_mobs", X2BlockMobsItemGroup.tab.getLabel());
		Map<EntityType<?>, Integer> dungeonMobs = new HashMap<>();
		// Eight types at weight 180 each; comparing the whole map also proves no other dungeon mob
		// was added.
		for (String name : Arrays.asList("ancient_debris", "andesite", "bricks", "dirt_mob", "large_andesite", "large_dirt", "boss_block_mob",
				"minion"))
			dungeonMobs.put(LoadedMod.type(name), 180);
		assertEquals(dungeonMobs, DungeonHooks.getDungeonMobs());
	}
}
