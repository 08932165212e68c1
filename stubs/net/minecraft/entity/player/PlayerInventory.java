// Stand-in for Minecraft's PlayerInventory.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class PlayerInventory implements IItemHandler {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public int field_70461_c;

	public ItemStack func_70448_g() {
		// Reads any slot; Minecraft gives empty outside the 9 hotbar slots.
		return field_70462_a.get(field_70461_c);
	}

	public boolean func_70441_e(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack slot = field_70462_a.get(i);
				if (pass == 1 && slot.func_190926_b()) {
					slot = stack.func_77946_l();
					slot.func_190920_e(0);
					field_70462_a.set(i, slot);
				} else if (slot.func_190926_b() || slot.func_77973_b() != stack.func_77973_b()) {
					continue;
				}
				int moved = Math.min(stack.func_190916_E(), stack.func_77973_b().func_77639_j() - slot.func_190916_E());
				slot.func_190920_e(slot.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		return stack.func_190926_b();
	}

	// The crafting grid is left out: nothing in the host puts items there.
	public int func_234564_a_(Predicate<ItemStack> predicate, int maxCount, IInventory craftSlots) {
		// With maxCount 0 this removes nothing and returns 0; Minecraft then counts matches.
		int removed = 0;
		for (ItemStack stack : field_70462_a)
			if (!stack.func_190926_b() && predicate.test(stack)) {
				int taken = Math.min(maxCount - removed, stack.func_190916_E());
				stack.func_190918_g(taken);
				removed += taken;
			}
		return removed;
	}

	@Override
	public int getSlots() {
		return field_70462_a.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return field_70462_a.get(slot);
	}
}
