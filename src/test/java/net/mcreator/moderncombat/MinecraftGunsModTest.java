/*
 * JUnit tests that drive the mod through GameHost, which loads the mod once and gives each test a
 * fresh server player, client player and screen state. Helpers build weapon stacks, coin purses
 * and key presses, and read back the action bar, the inventory and the drawn frame as strings.
 * Procedures are called either directly with an entity and world map, or reached through the key,
 * packet and screen path the game uses.
 */
package net.mcreator.moderncombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.moderncombat.item.DesertPistolItem;
import net.mcreator.moderncombat.item.GoldCoinItem;
import net.mcreator.moderncombat.item.HandCannonItem;
import net.mcreator.moderncombat.item.ScopedRevolverItem;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.mcreator.moderncombat.item.TNTLauncherItem;
import net.mcreator.moderncombat.procedures.PurchaseAmmoProcedure;
import net.mcreator.moderncombat.procedures.PurchaseHandCannonProcedure;
import net.mcreator.moderncombat.procedures.PurchasePistolProcedure;
import net.mcreator.moderncombat.procedures.PurchaseScopedRevolverProcedure;
import net.mcreator.moderncombat.procedures.PurchaseTNTLauncherProcedure;
import net.mcreator.moderncombat.procedures.TellPlayerIfTheyRanOutOfAmmoProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class MinecraftGunsModTest {
	private static MinecraftGunsModVariables.PlayerVariables variables(Entity entity) {
		// orElse(null) turns a missing capability into null, so a player without one fails at the
		// caller with a NullPointerException.
		return entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static StringWriter warnings() {
		// Captures mod-logger output at WARN into a string a test can search. The appender is
		// never removed, so it keeps collecting for the rest of the JVM.
		StringWriter log = new StringWriter();
		WriterAppender appender = WriterAppender.newBuilder().setName("warnings").setTarget(log).build();
		appender.start();
		((Logger) MinecraftGunsMod.LOGGER).addAppender(appender);
		((Logger) MinecraftGunsMod.LOGGER).setLevel(Level.WARN);
		return log;
	}

	private static String readout(GameHost host, Item weapon, double ammoInWeapon) {
		ItemStack stack = new ItemStack(weapon);
		// A zero count is left unset; the desert pistol then reads 16 / 16, the same as full.
		if (ammoInWeapon != 0)
			stack.func_196082_o().func_74780_a("ammoInWeapon", ammoInWeapon);
		host.hold(stack);
		host.tick();
		return host.actionBar();
	}

	private static GameHost buy(int coins, Consumer<Map<String, Object>> purchase, int times) {
		GameHost host = new GameHost();
		// Coins go into the server player's inventory before any purchase runs.
		host.serverPlayer.field_71071_by.func_70441_e(new ItemStack(GoldCoinItem.block, coins));
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", host.serverPlayer);
		dependencies.put("world", host.serverWorld);
		// times may be 0, giving a host that holds only the coins, which serves as a baseline.
		for (int i = 0; i < times; i++)
			purchase.accept(dependencies);
		return host;
	}

	private static void assertPrice(Consumer<Map<String, Object>> purchase, int price, String bought) {
		assertEquals(bought, buy(price, purchase, 1).inventory());
		// One coin short, two tries must leave the inventory identical to no try at all. For the
		// pistol, 49 coins and two tries still leave 49 coins.
		assertEquals(buy(price - 1, purchase, 0).inventory(), buy(price - 1, purchase, 2).inventory());
	}

	private static String scope(GameHost host, boolean down) {
		host.press("key.minecraft_guns.shift_to_scope", down);
		// Reads the client player's copy, as aiming_down_sights then scoping.
		return variables(host.clientPlayer).aiming_down_sights + " " + variables(host.clientPlayer).scoping;
	}

	@Test
	void modLoadsItemsAndSyncsPlayerVariables() {
		GameHost host = new GameHost();
		assertEquals("[gold_coin, small_ammo, medium_ammo, large_ammo, sidearm_pistol, desert_pistol, hand_cannon, scoped_revolver, tnt_launcher]",
				GameHost.ITEMS.getEntries().keySet().toString().replace("minecraft_guns:", ""));
		variables(host.serverPlayer).coins = 42;
		variables(host.serverPlayer).syncPlayerVariables(host.serverPlayer);
		// The value is set only on the server, so 42 reaches the client solely through
		// syncPlayerVariables.
		assertEquals(42, variables(host.clientPlayer).coins);
	}

	@Test
	void tickShowsHeldWeaponsRoundsOrThatItIsEmpty() {
		GameHost host = new GameHost();
		// ammoInWeapon counts spent rounds as a negative, so -5 on a 16-round pistol shows 16 - 5
		// = 11.
		assertEquals("11 / 16", readout(host, SidearmPistolItem.block, -5));
		Item[] weapons = {SidearmPistolItem.block, DesertPistolItem.block, HandCannonItem.block, ScopedRevolverItem.block, TNTLauncherItem.block};
		// 1 - capacity leaves one round and -capacity leaves none. For example, the hand cannon
		// shows 1 / 7 at -6 and the out-of-ammo text at -7.
		int[] capacities = {16, 16, 7, 6, 1};
		for (int i = 0; i < weapons.length; i++) {
			assertEquals("1 / " + capacities[i], readout(host, weapons[i], 1 - capacities[i]));
			assertEquals("You're out of ammo! Press R to reload!", readout(host, weapons[i], -capacities[i]));
		}
		assertEquals("16 / 16", readout(host, DesertPistolItem.block, 0));
	}

	@Test
	void reloadingReplacesTheReadoutAndTheClientWorldShowsNothing() {
		GameHost host = new GameHost();
		// Reloading on the server player replaces the readout even when the hand cannon is empty
		// at -7.
		variables(host.serverPlayer).Reloading = 1;
		assertEquals("Reloading...", readout(host, HandCannonItem.block, -7));
		host = new GameHost();
		// Only the client player holds the pistol and ticks, so the action bar must stay empty.
		host.clientPlayer.field_71071_by.field_70462_a.set(0, new ItemStack(SidearmPistolItem.block));
		host.clientPlayer.func_70071_h_();
		assertEquals("", host.actionBar());
	}

	@Test
	void procedureWithoutEntityOrWorldWarnsAndChangesNothing() {
		// Zero tries yields a host holding 60 coins and nothing else.
		GameHost host = buy(60, dependencies -> {
		}, 0);
		StringWriter log = warnings();
		// An empty map lacks entity, and the next map lacks world; each call logs the missing key
		// and the procedure's name.
		TellPlayerIfTheyRanOutOfAmmoProcedure.executeProcedure(new HashMap<>());
		PurchasePistolProcedure.executeProcedure(Collections.singletonMap("entity", host.serverPlayer));
		assertTrue(log.toString().contains("Failed to load dependency entity for procedure TellPlayerIfTheyRanOutOfAmmo!"));
		assertTrue(log.toString().contains("Failed to load dependency world for procedure PurchasePistol!"));
		assertEquals("", host.actionBar());
		// The failed pistol call must not take coins, even though 60 would cover its price.
		assertEquals("[60 minecraft_guns:gold_coin]", host.inventory());
	}

	@Test
	void shopKeyAndButtonBuyAndShowTheResult() {
		GameHost host = buy(60, dependencies -> {
		}, 0);
		// The shop opens through the key event; the GameHost constructor has already closed any
		// screen.
		host.press("key.minecraft_guns.gun_shop", true);
		host.click("Sidearm Pistol (50 coins)");
		// 60 - 50 leaves 10 coins and one pistol.
		assertEquals("[10 minecraft_guns:gold_coin, 1 minecraft_guns:sidearm_pistol]", host.inventory());
		assertTrue(host.render().contains("Purchase successful!"));
		// 10 coins cannot cover 100, so nothing changes and the frame shows only the failure text.
		host.click("Hand Cannon (100 coins)");
		assertEquals("[10 minecraft_guns:gold_coin, 1 minecraft_guns:sidearm_pistol]", host.inventory());
		assertTrue(host.render().contains("Not enough gold coins!") && !host.render().contains("Purchase successful!"));
	}

	@Test
	void eachPriceIsInclusiveAndCoinsAreRecountedOnEveryTry() {
		// Each price is checked at exactly that many coins, where the buy succeeds, and at one
		// less, where nothing changes.
		assertPrice(PurchasePistolProcedure::executeProcedure, 50, "[1 minecraft_guns:sidearm_pistol]");
		assertPrice(PurchaseHandCannonProcedure::executeProcedure, 100, "[1 minecraft_guns:hand_cannon]");
		assertPrice(PurchaseScopedRevolverProcedure::executeProcedure, 100, "[1 minecraft_guns:scoped_revolver]");
		assertPrice(PurchaseTNTLauncherProcedure::executeProcedure, 200, "[1 minecraft_guns:tnt_launcher]");
		assertPrice(PurchaseAmmoProcedure::executeProcedure, 50,
				"[16 minecraft_guns:small_ammo, 16 minecraft_guns:large_ammo, 16 minecraft_guns:medium_ammo, 1 minecraft:tnt]");
	}

	@Test
	void scopeKeyAimsScopesAndDrawsTheScope() {
		GameHost host = new GameHost();
		host.hold(new ItemStack(ScopedRevolverItem.block));
		assertEquals("1.0 1.0", scope(host, true));
		// The scope texture is drawn at 0,0 across the whole 427x240 area the host reports.
		assertEquals("[minecraft_guns:textures/scope.png at 0,0 size 427x240]", host.render().toString());
		assertEquals("0.0 0.0", scope(host, false));
		assertEquals("[]", host.render().toString());
	}

	@Test
	void scopingNeedsAScopableGunAndReleaseClearsBoth() {
		GameHost host = new GameHost();
		host.hold(new ItemStack(SidearmPistolItem.block));
		// A pistol aims when the key is pressed but does not scope.
		assertEquals("1.0 0.0", scope(host, true));
		variables(host.serverPlayer).scoping = 1;
		host.hold(new ItemStack(GoldCoinItem.block));
		// With scoping forced on and a coin in hand, a press clears aiming but leaves scoping at
		// 1; only the release clears both.
		assertEquals("0.0 1.0", scope(host, true));
		assertEquals("0.0 0.0", scope(host, false));
	}
}
