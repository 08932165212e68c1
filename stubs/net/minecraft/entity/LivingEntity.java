// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}

	public abstract ItemStack func_184614_ca();

	public void func_70071_h_() {
		// Only posts the update event, with no other tick logic.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
	}
}
