// Stand-in for Minecraft's TextureManager: binds an image read from the classpath's assets.
package net.minecraft.client.renderer.texture;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		// Throws where Minecraft would use its missing texture.
		try {
			ImageIO.read(TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a())).getWidth();
		} catch (Exception e) {
			throw new IllegalStateException("Missing texture " + location, e);
		}
		bound = location;
	}
}
