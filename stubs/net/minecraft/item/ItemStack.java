// Stand-in for the game (Minecraft 1.16.5), see README: a count of one item or block.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class ItemStack {
	private final IItemProvider item;
	private final int count;

	public ItemStack(IItemProvider item, int count) {
		this.item = item;
		this.count = count;
	}

	public IItemProvider getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}
}
