// Stand-in host for Minecraft and Forge: loads the mod as Forge does, joins a player and plays; main is the README's example.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.mcreator.moderncombat.item.GoldCoinItem;
import net.mcreator.moderncombat.item.ScopedRevolverItem;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

public class GameHost {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	private static final Minecraft MINECRAFT = Minecraft.func_71410_x();
	public final World serverWorld = new World(false);
	public final ServerPlayerEntity serverPlayer = new ServerPlayerEntity(serverWorld);
	public final ClientPlayerEntity clientPlayer = new ClientPlayerEntity(new World(true), serverPlayer);

	static {
		try {
			load(Paths.get(GameHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// The mod loads once a JVM; each host joins a new player.
	public GameHost() {
		// One Minecraft instance is reused across hosts, unlike a real client, so the player,
		// action-bar text and open screen are reset here.
		MINECRAFT.field_71439_g = clientPlayer;
		MINECRAFT.field_71456_v.field_73838_g = null;
		MINECRAFT.func_147108_a(null);
	}

	// Forge's loading steps for the mod whose classes and data lie beside its mods.toml.
	private static void load(Path root) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			// Unlike Forge, which scans mod jars for annotations, this loads every class file
			// under the root by name without running static initialisers. It then keeps only
			// classes in the @Mod class's package.
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false,
						GameHost.class.getClassLoader()));
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().get();
		classes.removeIf(c -> !c.getName().startsWith(modClass.getPackage().getName() + "."));
		for (Class<?> c : classes)
			for (Field field : c.getDeclaredFields())
				if (field.isAnnotationPresent(CapabilityInject.class))
					CapabilityManager.INSTANCE.injectionPoints.add(field);
		modClass.getConstructor().newInstance();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) // all of them, as the host is a client
				MinecraftForge.EVENT_BUS.register(c);
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.post(new RegistryEvent.Register<>(ITEMS));
		modEventBus.post(new FMLCommonSetupEvent());
		modEventBus.post(new FMLClientSetupEvent());
		// data/<namespace>/tags/items/<name>.json is the item tag <namespace>:<name>.
		Map<ResourceLocation, Set<Item>> tags = new HashMap<>();
		Path data = root.resolve("data");
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.getParent().endsWith("tags/items"))::iterator) {
				Set<Item> items = new HashSet<>();
				// Values are read only as item ids from this mod's own data folder. Vanilla tag
				// files may also hold #tag entries and a replace flag, which this host ignores.
				for (JsonElement id : new Gson().fromJson(Files.newBufferedReader(file), JsonObject.class).getAsJsonArray("values"))
					items.add(ITEMS.getEntries().get(new ResourceLocation(id.getAsString())));
				tags.put(new ResourceLocation(data.relativize(file).getName(0).toString(), file.getFileName().toString().replace(".json", "")), items);
			}
		}
		ItemTags.tags = tags;
	}

	public void hold(ItemStack stack) {
		serverPlayer.field_71071_by.field_70462_a.set(serverPlayer.field_71071_by.field_70461_c, stack);
	}

	public void tick() {
		serverPlayer.func_70071_h_();
		clientPlayer.func_70071_h_();
	}

	// A key as the game's key settings name it, such as "key.minecraft_guns.gun_shop".
	public void press(String key, boolean down) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(ClientRegistry.KEY_BINDINGS.stream().filter(k -> k.field_74515_c.equals(key))
				.findFirst().get().field_74512_d, 0, down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE));
	}

	public void click(String button) {
		// Calls the button's press action directly, with no mouse position or hit test as a real
		// click involves.
		MINECRAFT.field_71462_r.field_230710_m_.stream().filter(b -> b.func_230458_i_().getString().equals(button)).findFirst().get().func_230930_b_();
	}

	// What one frame draws: the in-game overlay, then the open screen.
	public List<String> render() {
		MatrixStack matrixStack = new MatrixStack();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, RenderGameOverlayEvent.ElementType.ALL));
		if (MINECRAFT.field_71462_r != null)
			MINECRAFT.field_71462_r.func_230430_a_(matrixStack, 0, 0, 0);
		return matrixStack.drawn;
	}

	public String inventory() {
		return serverPlayer.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b())
				.map(stack -> stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName()).collect(Collectors.toList()).toString();
	}

	public String actionBar() {
		return MINECRAFT.field_71456_v.field_73838_g == null ? "" : MINECRAFT.field_71456_v.field_73838_g.getString();
	}

	public static void main(String[] args) {
		GameHost host = new GameHost();
		System.out.println("Items: " + ITEMS.getEntries().keySet());
		System.out.println("Player variables: " + host.serverPlayer.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		ItemStack pistol = new ItemStack(SidearmPistolItem.block);
		pistol.func_196082_o().func_74780_a("ammoInWeapon", -5);
		host.hold(pistol);
		host.tick();
		System.out.println("Pistol at ammoInWeapon -5, tick: " + host.actionBar());
		host.serverPlayer.field_71071_by.func_70441_e(new ItemStack(GoldCoinItem.block, 60));
		host.press("key.minecraft_guns.gun_shop", true);
		for (String button : new String[] {"Sidearm Pistol (50 coins)", "Hand Cannon (100 coins)"}) {
			host.click(button);
			System.out.println("60 coins, " + button + ": " + host.inventory() + ", frame " + host.render());
		}
		MINECRAFT.func_147108_a(null);
		host.hold(new ItemStack(ScopedRevolverItem.block));
		host.press("key.minecraft_guns.shift_to_scope", true);
		System.out.println("Scoped revolver, scope key down: " + host.render());
		host.press("key.minecraft_guns.shift_to_scope", false);
		System.out.println("Scope key up: " + host.render());
	}
}
