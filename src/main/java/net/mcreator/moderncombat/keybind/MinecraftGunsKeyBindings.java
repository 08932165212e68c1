/*
 * Client key handling. The shop key (B by default) opens the gun shop locally. The scope key (left
 * shift by default) sends each press and each release to the server, where
 * KeyBindingPressedMessage picks the pressed or the released procedure for the sender. Only the
 * GLFW action code crosses the network. MinecraftGunsMod.clientSetup registers both bindings.
 */
package net.mcreator.moderncombat.keybind;

import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.gui.GunShopScreen;
import net.mcreator.moderncombat.procedures.ShiftToScopeOnKeyPressedProcedure;
import net.mcreator.moderncombat.procedures.ShiftToScopeOnKeyReleasedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class MinecraftGunsKeyBindings {
	public static final KeyBinding GUN_SHOP = new KeyBinding("key.minecraft_guns.gun_shop", GLFW.GLFW_KEY_B, "key.categories.minecraft_guns");
	public static final KeyBinding SHIFT_TO_SCOPE = new KeyBinding("key.minecraft_guns.shift_to_scope", GLFW.GLFW_KEY_LEFT_SHIFT,
			"key.categories.minecraft_guns");

	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent event) {
		// Events are ignored while any screen is open, so typing in chat or in the shop fires
		// nothing. Auto-repeat is dropped, so a held key sends one press.
		if (Minecraft.func_71410_x().field_71462_r != null || event.getAction() == GLFW.GLFW_REPEAT)
			return;
		// The shop opens only on press; releasing the key does nothing here.
		if (GUN_SHOP.func_197976_a(event.getKey(), event.getScanCode()) && event.getAction() == GLFW.GLFW_PRESS)
			Minecraft.func_71410_x().func_147108_a(new GunShopScreen());
		// Both press and release go to the server, since the release is what clears scoping.
		if (SHIFT_TO_SCOPE.func_197976_a(event.getKey(), event.getScanCode()))
			MinecraftGunsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(event.getAction()));
	}

	public static class KeyBindingPressedMessage {
		private final int action;

		public KeyBindingPressedMessage(int action) {
			this.action = action;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.action = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.action);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// Only GLFW_PRESS (1) counts as a press; any other action, including release (0), runs
			// the released procedure.
			MinecraftGunsMod.runForSender(contextSupplier, message.action == GLFW.GLFW_PRESS ? ShiftToScopeOnKeyPressedProcedure::executeProcedure
					: ShiftToScopeOnKeyReleasedProcedure::executeProcedure);
		}
	}
}
