// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity connection; // the client this player plays on

	public ServerPlayerEntity(World world) {
		super(world);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// Delivers straight to the linked client, not by packet.
		if (connection != null)
			connection.func_146105_b(message, actionBar);
	}
}
