// Stand-in host for Minecraft and Forge: loads the mod as Forge does, joins a player and plays; main is the README's example.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

public class GameHost {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	private static boolean loaded;
	public final World serverWorld = new World(false);
	public final World clientWorld = new World(true);
	public final ServerPlayerEntity serverPlayer;
	public final ClientPlayerEntity clientPlayer;

	// The mod loads once a JVM; each host joins a new player.
	public GameHost() throws Exception {
		if (!loaded) {
			loadMod();
			loaded = true;
		}
		serverPlayer = new ServerPlayerEntity(serverWorld);
		clientPlayer = new ClientPlayerEntity(clientWorld, serverPlayer);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		Minecraft.func_71410_x().field_71456_v.field_73838_g = null;
	}

	private static void loadMod() throws Exception {
		Path root = Paths.get(GameHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId=\"(\\w+)\"").matcher(read(root.resolve("META-INF/mods.toml")));
		modId.find();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString();
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, GameHost.class.getClassLoader()));
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1)))
				.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId.group(1)));
		classes.removeIf(c -> !c.getName().startsWith(modClass.getPackage().getName() + "."));
		for (Class<?> c : classes)
			for (Field field : c.getDeclaredFields())
				if (field.isAnnotationPresent(CapabilityInject.class))
					CapabilityManager.INSTANCE.injectionPoints.add(field);
		modClass.getConstructor().newInstance();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class) && Arrays.asList(c.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT))
				MinecraftForge.EVENT_BUS.register(c);
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.post(new RegistryEvent.Register<>(Item.class, ITEMS));
		modEventBus.post(new FMLCommonSetupEvent());
		loadItemTags(root.resolve("data"));
	}

	private static void loadItemTags(Path data) throws Exception {
		Map<ResourceLocation, Set<Item>> tags = new HashMap<>();
		if (Files.isDirectory(data))
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.getParent().endsWith("tags/items") && f.toString().endsWith(".json"))::iterator) {
					Set<Item> items = new HashSet<>();
					for (JsonElement id : new Gson().fromJson(read(file), JsonObject.class).getAsJsonArray("values"))
						items.add(Objects.requireNonNull(ITEMS.getValue(new ResourceLocation(id.getAsString())), id.getAsString()));
					String name = file.getFileName().toString();
					tags.put(new ResourceLocation(data.relativize(file).getName(0).toString(), name.substring(0, name.length() - 5)), items);
				}
			}
		ItemTags.reset(tags);
	}

	private static String read(Path file) throws Exception {
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}

	// On the server, and a copy on the client as the server syncs it.
	public void hold(ItemStack stack) {
		serverPlayer.field_71071_by.field_70462_a.set(serverPlayer.field_71071_by.field_70461_c, stack);
		clientPlayer.field_71071_by.field_70462_a.set(clientPlayer.field_71071_by.field_70461_c, stack.func_77946_l());
	}

	public void tick() {
		serverPlayer.func_70071_h_();
		clientPlayer.func_70071_h_();
	}

	public String actionBar() {
		ITextComponent message = Minecraft.func_71410_x().field_71456_v.field_73838_g;
		return message == null ? "" : message.getString();
	}

	public static void main(String[] args) throws Exception {
		GameHost host = new GameHost();
		System.out.println("Items registered: " + ITEMS.getEntries().keySet());
		System.out.println("Player holds the player-variables capability: "
				+ host.serverPlayer.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		ItemStack pistol = new ItemStack(SidearmPistolItem.block);
		pistol.func_196082_o().func_74780_a("ammoInWeapon", -5);
		host.hold(pistol);
		host.tick();
		System.out.println("Sidearm pistol with ammoInWeapon -5, one tick: action bar shows \"" + host.actionBar() + "\"");
	}
}
