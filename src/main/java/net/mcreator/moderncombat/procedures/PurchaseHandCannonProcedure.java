/*
 * Runs a hundred-coin HandCannonItem purchase. It first rebuilds the coins variable from the
 * GoldCoinItem stacks in the entity's item handler, then checks the total against 100. On success
 * it marks purchasesuccess 1, calls func_234564_a_ with the price and gives one HandCannonItem; on
 * failure it marks -1. IsPurchaseSuccessfulProcedure and IsPurchaseFailureProcedure read that mark
 * afterwards.
 */
package net.mcreator.moderncombat.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.mcreator.moderncombat.item.GoldCoinItem;
import net.mcreator.moderncombat.item.HandCannonItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class PurchaseHandCannonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns without logging, leaving
		// every variable as it was.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency entity for procedure PurchaseHandCannon!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency world for procedure PurchaseHandCannon!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Recount the coins held in the inventory from zero
		{
			double _setval = 0;
			entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.coins = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// If the entity exposes no item handler, no slot is read, coins stays 0 and the
			// purchase fails.
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _iitemhandlerref.set(capability));
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
					if ((itemstackiterator).func_77973_b() == GoldCoinItem.block) {
						{
							// Each coin slot is added to the stored value and written back. For
							// example, slots of 64 and 40 reach 104, which clears the 100
							// threshold, while 64 and 30 reach 94 and fail.
							double _setval = (entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinecraftGunsModVariables.PlayerVariables())).coins
									+ itemstackiterator.func_190916_E();
							entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// When the capability is absent, a new PlayerVariables is read instead. Its coins value is
		// not set by this code.
		if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinecraftGunsModVariables.PlayerVariables()))
				.coins >= 100) {
			{
				double _setval = 1;
				entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.purchasesuccess = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The predicate matches stacks of the GoldCoinItem item, and the amount 100 must stay
			// equal to the threshold checked above.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> new ItemStack(GoldCoinItem.block, 1).func_77973_b() == p.func_77973_b(), 100,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			// Only a PlayerEntity receives the cannon, but purchasesuccess is set to 1 before this
			// check for any entity.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(HandCannonItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else {
			{
				// The failure path only sets the mark; the coins are left alone.
				double _setval = (-1);
				entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.purchasesuccess = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
