package net.mcreator.moderncombat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.Collectors;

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

	/** Captures what the mod's logger warns of. */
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
		assertEquals("gold_coin small_ammo medium_ammo large_ammo sidearm_pistol desert_pistol hand_cannon scoped_revolver tnt_launcher",
				GameHost.ITEMS.getEntries().keySet().stream().map(id -> id.func_110623_a()).collect(Collectors.joining(" ")));
		assertTrue(GameHost.ITEMS.getEntries().keySet().stream().allMatch(id -> id.func_110624_b().equals("minecraft_guns")));
		assertEquals(1, SidearmPistolItem.block.func_77639_j());
		variables(host.serverPlayer).coins = 42;
		variables(host.serverPlayer).syncPlayerVariables(host.serverPlayer);
		assertEquals(42, variables(host.clientPlayer).coins);
	}

	@Test
	void tickShowsHeldPistolRounds() throws Exception {
		assertEquals("11 / 16", readout(new GameHost(), SidearmPistolItem.block, -5.0));
	}

	@Test
	void readoutKnowsEachWeaponsCapacityAndWhenItIsEmpty() throws Exception {
		GameHost host = new GameHost();
		for (Object[] weapon : Arrays.asList(new Object[] {SidearmPistolItem.block, 16}, new Object[] {DesertPistolItem.block, 16},
				new Object[] {HandCannonItem.block, 7}, new Object[] {ScopedRevolverItem.block, 6}, new Object[] {TNTLauncherItem.block, 1})) {
			int capacity = (int) weapon[1];
			assertEquals("1 / " + capacity, readout(host, (Item) weapon[0], 1.0 - capacity));
			assertEquals("You're out of ammo! Press R to reload!", readout(host, (Item) weapon[0], (double) -capacity));
			assertEquals(capacity + " / " + capacity, readout(host, (Item) weapon[0], null));
		}
	}

	@Test
	void reloadingReplacesTheReadoutAndTheClientWorldShowsNothing() throws Exception {
		GameHost host = new GameHost();
		variables(host.serverPlayer).Reloading = 1;
		assertEquals("Reloading...", readout(host, HandCannonItem.block, -7.0));
		GameHost client = new GameHost();
		client.hold(new ItemStack(SidearmPistolItem.block));
		client.clientPlayer.func_70071_h_();
		assertEquals("", client.actionBar());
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
