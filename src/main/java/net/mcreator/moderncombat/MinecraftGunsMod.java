package net.mcreator.moderncombat;

import java.util.function.BiConsumer;
import java.util.function.Function;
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
import net.mcreator.moderncombat.keybind.GunShopKeyBinding;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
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
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("minecraft_guns", "minecraft_guns"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public MinecraftGunsMod() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		MinecraftGunsModVariables variables = new MinecraftGunsModVariables();
		modEventBus.register(this);
		modEventBus.register(variables);
		MinecraftForge.EVENT_BUS.register(variables);
		addNetworkMessage(MinecraftGunsModVariables.PlayerVariablesSyncMessage.class, MinecraftGunsModVariables.PlayerVariablesSyncMessage::buffer,
				MinecraftGunsModVariables.PlayerVariablesSyncMessage::new, MinecraftGunsModVariables.PlayerVariablesSyncMessage::handler);
		addNetworkMessage(GunShopScreen.ButtonPressedMessage.class, GunShopScreen.ButtonPressedMessage::buffer, GunShopScreen.ButtonPressedMessage::new,
				GunShopScreen.ButtonPressedMessage::handler);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(GoldCoinItem.block, SmallAmmoItem.block, MediumAmmoItem.block, LargeAmmoItem.block, SidearmPistolItem.block,
				DesertPistolItem.block, HandCannonItem.block, ScopedRevolverItem.block, TNTLauncherItem.block);
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(GunShopKeyBinding.KEY);
	}
}
