/*
 * Entry point that Forge builds once per game. The constructor hooks this class and the
 * player-variables code onto the mod event bus and the game bus, and registers the three network
 * messages on one channel. Items are registered and key bindings added later, when those events
 * fire on the mod bus. runForSender is the shared server-side path for both shop-button packets
 * and scope-key packets.
 */
package net.mcreator.moderncombat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.moderncombat.gui.GunShopScreen;
import net.mcreator.moderncombat.item.DesertPistolItem;
import net.mcreator.moderncombat.item.GoldCoinItem;
import net.mcreator.moderncombat.item.HandCannonItem;
import net.mcreator.moderncombat.item.LargeAmmoItem;
import net.mcreator.moderncombat.item.MediumAmmoItem;
import net.mcreator.moderncombat.item.ScopedRevolverItem;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.mcreator.moderncombat.item.SmallAmmoItem;
import net.mcreator.moderncombat.item.TNTLauncherItem;
import net.mcreator.moderncombat.keybind.MinecraftGunsKeyBindings;
import net.minecraft.item.Item;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("minecraft_guns")
public class MinecraftGunsMod {
	public static final Logger LOGGER = LogManager.getLogger(MinecraftGunsMod.class);
	/**
	 * The version supplier and both acceptance predicates all use "1", so client and server must
	 * report that same string to connect; change all three together.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("minecraft_guns", "minecraft_guns"), () -> "1",
			"1"::equals, "1"::equals);

	public MinecraftGunsMod() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// registerItems and clientSetup are instance methods, so the instance itself must be
		// registered on the mod bus.
		modEventBus.register(this);
		// Registering the class picks up only its static init, which registers the capability at
		// common setup. The instance registered on the game bus below receives the non-static
		// onAttachCapabilities.
		modEventBus.register(MinecraftGunsModVariables.class);
		MinecraftForge.EVENT_BUS.register(new MinecraftGunsModVariables());
		// Each registration gives an id, an encoder, a decoding constructor and a handler. Ids 0
		// to 2 must be unique and registered in the same order on both sides.
		PACKET_HANDLER.registerMessage(0, MinecraftGunsModVariables.PlayerVariablesSyncMessage.class, MinecraftGunsModVariables.PlayerVariablesSyncMessage::buffer,
				MinecraftGunsModVariables.PlayerVariablesSyncMessage::new, MinecraftGunsModVariables.PlayerVariablesSyncMessage::handler);
		PACKET_HANDLER.registerMessage(1, GunShopScreen.ButtonPressedMessage.class, GunShopScreen.ButtonPressedMessage::buffer,
				GunShopScreen.ButtonPressedMessage::new, GunShopScreen.ButtonPressedMessage::handler);
		PACKET_HANDLER.registerMessage(2, MinecraftGunsKeyBindings.KeyBindingPressedMessage.class, MinecraftGunsKeyBindings.KeyBindingPressedMessage::buffer,
				MinecraftGunsKeyBindings.KeyBindingPressedMessage::new, MinecraftGunsKeyBindings.KeyBindingPressedMessage::handler);
	}

	// Runs a procedure on the server for the player who sent the message.
	public static void runForSender(Supplier<NetworkEvent.Context> contextSupplier, Consumer<Map<String, Object>> procedure) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the work onto the main server thread, and the map is built there, so
		// the position is read when the procedure actually runs.
		context.enqueueWork(() -> {
			// For a client-to-server packet getSender is the server player; procedures look it up,
			// with its world and x, y, z, under these keys.
			PlayerEntity entity = context.getSender();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", entity.field_70170_p);
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			procedure.accept($_dependencies);
		});
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The test expects exactly this order in the registry's key set, so keep it when adding
		// items.
		event.getRegistry().registerAll(GoldCoinItem.block, SmallAmmoItem.block, MediumAmmoItem.block, LargeAmmoItem.block, SidearmPistolItem.block,
				DesertPistolItem.block, HandCannonItem.block, ScopedRevolverItem.block, TNTLauncherItem.block);
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) {
		// Only registered bindings appear in the controls settings, and GameHost.press finds keys
		// by name in this same list.
		ClientRegistry.registerKeyBinding(MinecraftGunsKeyBindings.GUN_SHOP);
		ClientRegistry.registerKeyBinding(MinecraftGunsKeyBindings.SHIFT_TO_SCOPE);
	}
}
