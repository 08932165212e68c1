// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String field_74515_c;
	public final int field_74512_d; // the key's code (an InputMappings.Input in Minecraft)

	public KeyBinding(String name, int key, String category) {
		field_74515_c = name;
		field_74512_d = key;
	}

	public boolean func_197976_a(int key, int scanCode) {
		// Ignores scanCode, which Minecraft matches for unknown keys.
		return key == field_74512_d;
	}
}
