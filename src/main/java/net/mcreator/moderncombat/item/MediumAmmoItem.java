/*
 * Creates the medium ammo item with default properties and stacking.
 */
package net.mcreator.moderncombat.item;

import net.minecraft.item.Item;

public class MediumAmmoItem {
	public static final Item block = new Item(new Item.Properties()).setRegistryName("minecraft_guns", "medium_ammo");
}
