package net.mcreator.blockmobsmod.itemgroup;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The creative tab of the mod's large mobs and the boss. Its icon is andesite, which the large
 * andesite mob drops.
 */
public class X2BlockMobsItemGroup {
	public static final ItemGroup tab = new ItemGroup("tabx_2_block_mobs") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Blocks.field_196656_g, 1);
		}
	};
}
