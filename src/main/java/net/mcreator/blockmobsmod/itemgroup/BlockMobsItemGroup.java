package net.mcreator.blockmobsmod.itemgroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's single-size mobs. Its icon is oak planks, which the oak mobs drop.
 */
public class BlockMobsItemGroup {
	public static final ItemGroup tab = new ItemGroup("tabblock_mobs") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Blocks.field_196662_n, 1);
		}
	};
}
