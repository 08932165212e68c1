// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Integer> indices = new HashMap<>();
	private final Map<Integer, BiConsumer<Object, PacketBuffer>> encoders = new HashMap<>();
	private final Map<Integer, BiConsumer<PacketBuffer, NetworkEvent.Context>> receivers = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		indices.put(type, index);
		encoders.put(index, (message, buffer) -> encoder.accept(type.cast(message), buffer));
		receivers.put(index, (buffer, context) -> handler.accept(decoder.apply(buffer), () -> context));
	}

	public void sendToServer(Object message) {
		deliver(message, Minecraft.func_71410_x().field_71439_g.connection);
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		if (target.player.connection != null)
			deliver(message, null);
	}

	// Writes the message's index and body, then reads both back on the receiving side.
	private void deliver(Object message, ServerPlayerEntity sender) {
		int index = indices.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer().writeInt(index);
		encoders.get(index).accept(message, buffer);
		// Decodes and handles the message at once in this process, where Forge would send it over
		// the network.
		receivers.get(buffer.readInt()).accept(buffer, new NetworkEvent.Context(sender));
	}
}
