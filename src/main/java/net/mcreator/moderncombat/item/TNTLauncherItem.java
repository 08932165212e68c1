package net.mcreator.moderncombat.item;

import net.minecraft.item.Item;

/**
 * Creates the TNT launcher item, which stacks to at most one.
 */
public class TNTLauncherItem {
	public static final Item block = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("minecraft_guns", "tnt_launcher");
}
