// Stand-in for Minecraft's ItemEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack item;

	/**
	 * Unlike Minecraft's, this gives the item no random motion.
	 */
	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		super(world);
		this.x = x;
		this.y = y;
		this.z = z;
		this.item = item;
	}

	public ItemStack func_92059_d() {
		return item;
	}
}
