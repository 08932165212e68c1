// Stand-in for Mojang's MatrixStack; here it also keeps what is drawn with it in one frame.
package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

public class MatrixStack {
	/**
	 * Unlike Mojang's class, this keeps drawn text rather than pose transforms.
	 */
	public final List<String> drawn = new ArrayList<>();
}
