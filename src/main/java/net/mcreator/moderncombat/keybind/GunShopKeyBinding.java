package net.mcreator.moderncombat.keybind;

import org.lwjgl.glfw.GLFW;

import net.mcreator.moderncombat.gui.GunShopScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GunShopKeyBinding {
	public static final KeyBinding KEY = new KeyBinding("key.minecraft_guns.gun_shop", GLFW.GLFW_KEY_B, "key.categories.minecraft_guns");

	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null && KEY.func_197976_a(event.getKey(), event.getScanCode()) && event.getAction() == GLFW.GLFW_PRESS)
			Minecraft.func_71410_x().func_147108_a(new GunShopScreen());
	}
}
