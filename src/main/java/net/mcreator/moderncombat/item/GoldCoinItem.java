/*
 * Creates the gold coin item with default properties and normal stacking.
 */
package net.mcreator.moderncombat.item;

import net.minecraft.item.Item;

public class GoldCoinItem {
	public static final Item block = new Item(new Item.Properties()).setRegistryName("minecraft_guns", "gold_coin");
}
