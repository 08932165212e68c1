package net.mcreator.moderncombat.item;

import net.minecraft.item.Item;

/**
 * Creates the small ammo item with default properties and stacking.
 */
public class SmallAmmoItem {
	public static final Item block = new Item(new Item.Properties()).setRegistryName("minecraft_guns", "small_ammo");
}
