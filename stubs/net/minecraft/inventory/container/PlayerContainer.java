// Stand-in for Minecraft's PlayerContainer.
package net.minecraft.inventory.container;

import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer {
	/**
	 * This grid has no slots, unlike Minecraft's two-by-two one.
	 */
	private final CraftingInventory craftSlots = new CraftingInventory();

	public CraftingInventory func_234641_j_() {
		return craftSlots;
	}
}
