package net.mcreator.moderncombat;

import static net.mcreator.moderncombat.MinecraftGunsModTest.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import host.GameHost;
import net.mcreator.moderncombat.item.GoldCoinItem;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.mcreator.moderncombat.procedures.PurchaseAmmoProcedure;
import net.mcreator.moderncombat.procedures.PurchaseHandCannonProcedure;
import net.mcreator.moderncombat.procedures.PurchasePistolProcedure;
import net.mcreator.moderncombat.procedures.PurchaseScopedRevolverProcedure;
import net.mcreator.moderncombat.procedures.PurchaseTNTLauncherProcedure;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;

class GunShopTest {
	private static GameHost withCoins(int coins) throws Exception {
		GameHost host = new GameHost();
		host.serverPlayer.field_71071_by.func_70441_e(new ItemStack(GoldCoinItem.block, coins));
		return host;
	}

	private static GameHost buy(GameHost host, Consumer<Map<String, Object>> purchase) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", host.serverPlayer);
		dependencies.put("world", host.serverWorld);
		purchase.accept(dependencies);
		return host;
	}

	private static void assertPrice(Consumer<Map<String, Object>> purchase, int price, String bought) throws Exception {
		assertEquals(bought, buy(withCoins(price), purchase).inventory());
		assertEquals(withCoins(price - 1).inventory(), buy(withCoins(price - 1), purchase).inventory());
	}

	@Test
	void shopKeyAndButtonBuyAndShowTheResult() throws Exception {
		GameHost host = withCoins(60);
		host.press("key.minecraft_guns.gun_shop", true);
		host.click("Sidearm Pistol (50 coins)");
		assertEquals("[10 minecraft_guns:gold_coin, 1 minecraft_guns:sidearm_pistol]", host.inventory());
		assertTrue(host.render().contains("Purchase successful!"));
		host.click("Hand Cannon (100 coins)");
		assertEquals("[10 minecraft_guns:gold_coin, 1 minecraft_guns:sidearm_pistol]", host.inventory());
		assertTrue(host.render().contains("Not enough gold coins!") && !host.render().contains("Purchase successful!"));
	}

	@Test
	void eachPriceIsInclusiveAndTheAmmoPackGivesFourStacks() throws Exception {
		assertPrice(PurchasePistolProcedure::executeProcedure, 50, "[1 minecraft_guns:sidearm_pistol]");
		assertPrice(PurchaseHandCannonProcedure::executeProcedure, 100, "[1 minecraft_guns:hand_cannon]");
		assertPrice(PurchaseScopedRevolverProcedure::executeProcedure, 100, "[1 minecraft_guns:scoped_revolver]");
		assertPrice(PurchaseTNTLauncherProcedure::executeProcedure, 200, "[1 minecraft_guns:tnt_launcher]");
		assertPrice(PurchaseAmmoProcedure::executeProcedure, 50,
				"[16 minecraft_guns:small_ammo, 16 minecraft_guns:large_ammo, 16 minecraft_guns:medium_ammo, 1 minecraft:tnt]");
	}

	@Test
	void fullInventoryDropsTheBoughtItem() throws Exception {
		GameHost host = new GameHost();
		for (int slot = 0; slot < 35; slot++)
			host.serverPlayer.field_71071_by.field_70462_a.set(slot, new ItemStack(SidearmPistolItem.block));
		host.serverPlayer.field_71071_by.field_70462_a.set(35, new ItemStack(GoldCoinItem.block, 64));
		buy(host, PurchasePistolProcedure::executeProcedure);
		assertEquals(14, host.serverPlayer.field_71071_by.field_70462_a.get(35).func_190916_E());
		assertEquals(SidearmPistolItem.block, ((ItemEntity) host.serverWorld.entities.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	void twoShortTriesAtTheRevolverBothFail() throws Exception {
		GameHost host = buy(buy(withCoins(60), PurchaseScopedRevolverProcedure::executeProcedure), PurchaseScopedRevolverProcedure::executeProcedure);
		assertEquals("[60 minecraft_guns:gold_coin]", host.inventory());
		assertEquals(-1, variables(host.serverPlayer).purchasesuccess);
	}

	@Test
	void purchaseWithoutWorldWarnsAndChangesNothing() throws Exception {
		GameHost host = withCoins(60);
		StringWriter log = MinecraftGunsModTest.captureWarnings();
		PurchasePistolProcedure.executeProcedure(Collections.singletonMap("entity", host.serverPlayer));
		assertTrue(log.toString().contains("Failed to load dependency world for procedure PurchasePistol!"));
		assertEquals("[60 minecraft_guns:gold_coin]", host.inventory());
	}
}
