// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;
	public final IngameGui field_71456_v = new IngameGui();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final MainWindow field_195558_d = new MainWindow();
	private final TextureManager field_71446_o = new TextureManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/**
	 * Only stores and inits the screen; Minecraft also closes the old one and may replace null
	 * with another menu.
	 */
	public void func_147108_a(Screen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, field_195558_d.func_198107_o(), field_195558_d.func_198087_p());
	}

	public MainWindow func_228018_at_() {
		return field_195558_d;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}
}
