// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IngameGui;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public final IngameGui field_71456_v = new IngameGui();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
