/*
 * Draws a full-screen scope texture on every frame in which EnableScopeOverlayProcedure is true
 * for the local player.
 */
package net.mcreator.moderncombat.gui.overlay;

import java.util.Collections;

import net.mcreator.moderncombat.procedures.EnableScopeOverlayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ScopeOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Only the ALL post event is used, so the texture goes on once per frame, over the rest of
		// the overlay.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL
				&& EnableScopeOverlayProcedure.executeProcedure(Collections.singletonMap("entity", Minecraft.func_71410_x().field_71439_g))) {
			int w = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
			int h = Minecraft.func_71410_x().func_228018_at_().func_198087_p();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("minecraft_guns", "textures/scope.png"));
			// Both the drawn region and the texture size are set to the window's scaled size, so
			// the whole image is stretched over the screen; the test sees 427x240.
			AbstractGui.func_238463_a_(event.getMatrixStack(), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
