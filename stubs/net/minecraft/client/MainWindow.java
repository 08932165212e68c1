// Stand-in for Minecraft's MainWindow: a 1280x720 window at GUI scale 3.
package net.minecraft.client;

public class MainWindow {
	/**
	 * These sizes are fixed; Minecraft recomputes them on resize.
	 */
	private final int guiScaledWidth = 427;
	private final int guiScaledHeight = 240;

	public int func_198107_o() {
		return guiScaledWidth;
	}

	public int func_198087_p() {
		return guiScaledHeight;
	}
}
