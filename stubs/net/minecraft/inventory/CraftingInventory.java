// Stand-in for Minecraft's CraftingInventory: a player's 2x2 grid, which nothing in the host fills.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	@Override
	public int func_70302_i_() {
		return 4;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return ItemStack.field_190927_a;
	}
}
