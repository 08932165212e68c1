// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();

	public World(boolean isClientSide) {
		field_72995_K = isClientSide;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	/**
	 * Always adds and returns true, firing no join event.
	 */
	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}
}
