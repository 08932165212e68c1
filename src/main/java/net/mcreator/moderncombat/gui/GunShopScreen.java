/*
 * Client screen of shop buttons. A button sends only its index to the server, where
 * ButtonPressedMessage runs the matching purchase procedure for the sender. Every frame, two
 * procedures are asked about the local player's variables to decide whether to show a success line
 * or a failure line. That means the text reflects whatever the server last synced. LABELS and
 * PURCHASES are matched by index and must stay in the same order.
 */
package net.mcreator.moderncombat.gui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.procedures.IsPurchaseFailureProcedure;
import net.mcreator.moderncombat.procedures.IsPurchaseSuccessfulProcedure;
import net.mcreator.moderncombat.procedures.PurchaseAmmoProcedure;
import net.mcreator.moderncombat.procedures.PurchaseHandCannonProcedure;
import net.mcreator.moderncombat.procedures.PurchasePistolProcedure;
import net.mcreator.moderncombat.procedures.PurchaseScopedRevolverProcedure;
import net.mcreator.moderncombat.procedures.PurchaseTNTLauncherProcedure;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class GunShopScreen extends Screen {
	/**
	 * Index i labels button i and is the id sent to the server. The tests click buttons by this
	 * exact text.
	 */
	private static final String[] LABELS = {"Sidearm Pistol (50 coins)", "Hand Cannon (100 coins)", "Scoped Revolver (100 coins)",
			"TNT Launcher (200 coins)", "Ammo (50 coins)"};

	public GunShopScreen() {
		super(new StringTextComponent("Gun Shop"));
	}

	@Override
	protected void func_231160_c_() {
		for (int i = 0; i < LABELS.length; i++) {
			// A copy of i that the lambda can capture, since the loop variable itself is not
			// effectively final.
			int buttonID = i;
			this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 75, 40 + 24 * i, 150, 20, new StringTextComponent(LABELS[i]),
					e -> MinecraftGunsMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(buttonID))));
		}
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		// Reads the client player, so these checks see the variables synced from the server rather
		// than the server's own copy.
		Map<String, Object> dependencies = Collections.singletonMap("entity", this.field_230706_i_.field_71439_g);
		if (IsPurchaseSuccessfulProcedure.executeProcedure(dependencies))
			this.field_230712_o_.func_238421_b_(ms, "Purchase successful!", this.field_230708_k_ / 2 - 50, 164, 0x55FF55);
		if (IsPurchaseFailureProcedure.executeProcedure(dependencies))
			this.field_230712_o_.func_238421_b_(ms, "Not enough gold coins!", this.field_230708_k_ / 2 - 56, 164, 0xFF5555);
	}

	// Kept off the screen class, which a dedicated server lacks.
	public static class ButtonPressedMessage {
		/**
		 * Entries 0 to 4 follow LABELS in order.
		 */
		private static final List<Consumer<Map<String, Object>>> PURCHASES = Arrays.asList(PurchasePistolProcedure::executeProcedure,
				PurchaseHandCannonProcedure::executeProcedure, PurchaseScopedRevolverProcedure::executeProcedure,
				PurchaseTNTLauncherProcedure::executeProcedure, PurchaseAmmoProcedure::executeProcedure);
		private final int buttonID;

		public ButtonPressedMessage(int buttonID) {
			this.buttonID = buttonID;
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads the one int that buffer() writes.
			this.buttonID = buffer.readInt();
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// The procedure is chosen now and then run on the server thread through runForSender.
			MinecraftGunsMod.runForSender(contextSupplier, PURCHASES.get(message.buttonID));
		}
	}
}
