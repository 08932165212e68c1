// Stand-in for Minecraft's PacketBuffer.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final ByteBuffer out = ByteBuffer.allocate(1 << 16);
	private final ByteBuffer in = out.duplicate();

	public PacketBuffer writeInt(int value) {
		out.putInt(value);
		return this;
	}

	public int readInt() {
		return in.getInt();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// Writes count, then length, name and double per key, not Minecraft's NBT encoding.
		writeInt(nbt.func_150296_c().size());
		for (String key : nbt.func_150296_c()) {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			writeInt(name.length).out.put(name).putDouble(nbt.func_74769_h(key));
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int size = readInt(); size > 0; size--) {
			byte[] name = new byte[readInt()];
			in.get(name);
			nbt.func_74780_a(new String(name, StandardCharsets.UTF_8), in.getDouble());
		}
		return nbt;
	}
}
