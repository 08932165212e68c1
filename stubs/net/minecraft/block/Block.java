// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

/**
 * Unlike Minecraft, each block here builds its own Item with default properties.
 */
public class Block implements IItemProvider {
	private final Item item;

	public Block(String name) {
		item = new Item(new Item.Properties()).setRegistryName("minecraft", name);
	}

	@Override
	public Item func_199767_j() {
		return item;
	}
}
