// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
	public static Map<ResourceLocation, Set<Item>> tags = Collections.emptyMap(); // as the host read them from data/

	public static ITagCollection<Item> func_199903_a() {
		return name -> tags.getOrDefault(name, Collections.emptySet())::contains;
	}
}
