/*
 * Keeps five numbers per player as a Forge capability and mirrors them from server to client. The
 * capability type is registered at common setup, which fills PLAYER_VARIABLES_CAPABILITY by
 * injection, and every player then gets a provider holding one lazily made PlayerVariables.
 * PlayerVariablesStorage converts the values to NBT and back, and that same NBT is the payload of
 * PlayerVariablesSyncMessage. A field added to PlayerVariables must therefore be written and read
 * in the storage to be saved or to reach the client.
 */
package net.mcreator.moderncombat;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class MinecraftGunsModVariables {
	/**
	 * Null until the capability is registered and Forge injects it, so nothing may read it before
	 * common setup.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the factory behind getDefaultInstance, so every player starts
		// with all five values at 0.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider; any other entity has no such capability at all.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("minecraft_guns", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The method reference evaluates its receiver when the provider is built, so the
		 * capability must already be injected. LazyOptional then calls the factory on first access
		 * and serves that same instance from then on.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any capability other than this one gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each value is stored as a double under its own key, and readNBT must use the same
			// keys, including the capitalised Reloading.
			nbt.func_74780_a("coins", instance.coins);
			nbt.func_74780_a("purchasesuccess", instance.purchasesuccess);
			nbt.func_74780_a("scoping", instance.scoping);
			nbt.func_74780_a("aiming_down_sights", instance.aiming_down_sights);
			nbt.func_74780_a("Reloading", instance.Reloading);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			CompoundNBT nbt = (CompoundNBT) inbt;
			// A key absent from the compound reads back as 0, so missing entries fall back to the
			// defaults.
			instance.coins = nbt.func_74769_h("coins");
			instance.purchasesuccess = nbt.func_74769_h("purchasesuccess");
			instance.scoping = nbt.func_74769_h("scoping");
			instance.aiming_down_sights = nbt.func_74769_h("aiming_down_sights");
			instance.Reloading = nbt.func_74769_h("Reloading");
		}
	}

	/**
	 * All values are doubles; the flags use 1 for on and 0 for off, as the tests read them.
	 */
	public static class PlayerVariables {
		public double coins = 0;
		public double purchasesuccess = 0;
		public double scoping = 0;
		public double aiming_down_sights = 0;
		public double Reloading = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player can be sent to, so on the client or for any other entity the
			// call does nothing. The whole set is sent, not just the changed fields.
			if (entity instanceof ServerPlayerEntity)
				MinecraftGunsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundNBT data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Reads back the single compound that buffer() writes, so the two must stay in step.
			this.data = buffer.func_150793_b();
		}

		public PlayerVariablesSyncMessage(PlayerVariables variables) {
			// Encodes through the capability's own storage, so the payload is exactly what
			// writeNBT produces.
			this.data = (CompoundNBT) PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client main thread and overwrites the local player's copy; ifPresent
			// skips the update when that player has no capability.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, message.data)));
		}
	}
}
