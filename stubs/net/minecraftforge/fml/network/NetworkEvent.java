// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		// The host runs both sides on one thread.
		public void enqueueWork(Runnable work) {
			// Returns nothing; Forge returns a CompletableFuture.
			work.run();
		}
	}
}
