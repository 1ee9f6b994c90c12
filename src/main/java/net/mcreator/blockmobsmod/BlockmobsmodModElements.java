/*
 * Builds the element list in three steps. Each constructor reference is applied to this instance,
 * the results are sorted by `sortid`, and then `initElements` runs on each one in that order.
 * Every element receives this instance, which exposes the public `entities` and `items` lists that
 * `BlockmobsmodMod` reads in its registry handlers. All of this finishes inside the constructor,
 * before any registry event can arrive.
 */
package net.mcreator.blockmobsmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.blockmobsmod.entity.*;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Creates every element of the mod (each class tagged {@link ModElement.Tag}), in sort id order,
 * and collects the entity types and items that they supply.
 */
public class BlockmobsmodModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BlockmobsmodModElements() {
		// Forge's annotation scan is not rebuilt, so the tagged classes are listed here.
		List<Function<BlockmobsmodModElements, ModElement>> tagged = Arrays.asList(
				AcaciaLogEntity::new, AcaciaPlanksEntity::new, AncientDebrisEntity::new, AndesiteEntity::new,
				BarrelEntity::new, BedrockEntity::new, BirchLogEntity::new, BirchPlanksEntity::new,
				BlastFurnaceEntity::new, BookshelfEntity::new, BossBlockMobEntity::new, BricksEntity::new,
				CraftingTableEntity::new, CrimsonPlanksEntity::new, DarkOakLogEntity::new,
				DarkOakPlanksEntity::new, DirtMobEntity::new, FurnaceEntity::new, JungleLogEntity::new,
				JunglePlanksEntity::new, LargeAcaciaLogEntity::new, LargeAndesiteEntity::new,
				LargeBedrockEntity::new, LargeBirchLogEntity::new, LargeBookshelfEntity::new,
				LargeCraftingTableEntity::new, LargeDarkOakLogEntity::new, LargeDirtEntity::new,
				LargeFurnaceEntity::new, LargeJungleLogEntity::new, LargeOakLogEntity::new,
				LargeSpruceLogEntity::new, MinionEntity::new, OakLogEntity::new, OakPlanksEntity::new);
		for (Function<BlockmobsmodModElements, ModElement> element : tagged)
			elements.add(element.apply(this));
		// Sorting comes after every element exists and before any `initElements` call, so the
		// hooks run in `sortid` order, not in the order of the list above. `Collections.sort` is
		// stable, so equal sortids keep their list order.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention keeps this marker readable through reflection.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * The shared registry, passed in by the constructor that creates this element.
		 */
		protected final BlockmobsmodModElements elements;
		protected final int sortid;

		public ModElement(BlockmobsmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the registry constructor, after sorting. The default does
		 * nothing.
		 */
		public void initElements() {
		}

		/**
		 * Called in sorted order from the common-setup handler in `BlockmobsmodMod`. The default
		 * does nothing.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The sign of the difference gives the order: `sortid` 3 against 5 yields -2, so 3
			// sorts first. This assumes the gap between two sortids fits in an `int`.
			return this.sortid - other.sortid;
		}
	}
}
