// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public final ServerPlayerEntity connection; // this player on the server

	public ClientPlayerEntity(World world, ServerPlayerEntity connection) {
		super(world);
		this.connection = connection;
		connection.connection = this;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// Non-action-bar messages are dropped; Minecraft puts them in chat.
		if (actionBar)
			Minecraft.func_71410_x().field_71456_v.func_175188_a(message, false);
	}
}
