package net.mcreator.moderncombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.moderncombat.item.DesertPistolItem;
import net.mcreator.moderncombat.item.HandCannonItem;
import net.mcreator.moderncombat.item.ScopedRevolverItem;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.mcreator.moderncombat.item.TNTLauncherItem;
import net.mcreator.moderncombat.procedures.TellPlayerIfTheyRanOutOfAmmoProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class MinecraftGunsModTest {
	static MinecraftGunsModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static StringWriter captureWarnings() {
		StringWriter log = new StringWriter();
		WriterAppender appender = WriterAppender.newBuilder().setName("test" + System.nanoTime()).setTarget(log).build();
		appender.start();
		((Logger) MinecraftGunsMod.LOGGER).addAppender(appender);
		((Logger) MinecraftGunsMod.LOGGER).setLevel(Level.WARN);
		return log;
	}

	private static String readout(GameHost host, Item weapon, Double ammoInWeapon) {
		ItemStack stack = new ItemStack(weapon);
		if (ammoInWeapon != null)
			stack.func_196082_o().func_74780_a("ammoInWeapon", ammoInWeapon);
		host.hold(stack);
		host.tick();
		return host.actionBar();
	}

	@Test
	void modLoadsItemsAndSyncsPlayerVariables() throws Exception {
		GameHost host = new GameHost();
		assertEquals("[minecraft_guns:gold_coin, minecraft_guns:small_ammo, minecraft_guns:medium_ammo, minecraft_guns:large_ammo, "
				+ "minecraft_guns:sidearm_pistol, minecraft_guns:desert_pistol, minecraft_guns:hand_cannon, minecraft_guns:scoped_revolver, "
				+ "minecraft_guns:tnt_launcher]", GameHost.ITEMS.getEntries().keySet().toString());
		variables(host.serverPlayer).coins = 42;
		variables(host.serverPlayer).syncPlayerVariables(host.serverPlayer);
		assertEquals(42, variables(host.clientPlayer).coins);
	}

	@Test
	void tickShowsHeldWeaponsRoundsOrThatItIsEmpty() throws Exception {
		GameHost host = new GameHost();
		assertEquals("11 / 16", readout(host, SidearmPistolItem.block, -5.0));
		Item[] weapons = {SidearmPistolItem.block, DesertPistolItem.block, HandCannonItem.block, ScopedRevolverItem.block, TNTLauncherItem.block};
		int[] capacities = {16, 16, 7, 6, 1};
		for (int i = 0; i < weapons.length; i++) {
			assertEquals("1 / " + capacities[i], readout(host, weapons[i], 1.0 - capacities[i]));
			assertEquals("You're out of ammo! Press R to reload!", readout(host, weapons[i], (double) -capacities[i]));
			assertEquals(capacities[i] + " / " + capacities[i], readout(host, weapons[i], null));
		}
	}

	@Test
	void reloadingReplacesTheReadoutAndTheClientWorldShowsNothing() throws Exception {
		GameHost host = new GameHost();
		variables(host.serverPlayer).Reloading = 1;
		assertEquals("Reloading...", readout(host, HandCannonItem.block, -7.0));
		host = new GameHost();
		host.hold(new ItemStack(SidearmPistolItem.block));
		host.clientPlayer.func_70071_h_();
		assertEquals("", host.actionBar());
	}

	@Test
	void procedureWithoutEntityWarnsAndChangesNothing() throws Exception {
		GameHost host = new GameHost();
		StringWriter log = captureWarnings();
		TellPlayerIfTheyRanOutOfAmmoProcedure.executeProcedure(new HashMap<>());
		assertTrue(log.toString().contains("Failed to load dependency entity for procedure TellPlayerIfTheyRanOutOfAmmo!"));
		assertEquals("", host.actionBar());
	}
}
