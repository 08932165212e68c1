/*
 * Creates the hand cannon item, which stacks to at most one.
 */
package net.mcreator.moderncombat.item;

import net.minecraft.item.Item;

public class HandCannonItem {
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("minecraft_guns", "hand_cannon");
}
