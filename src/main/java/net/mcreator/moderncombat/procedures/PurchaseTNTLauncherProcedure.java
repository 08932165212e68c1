/*
 * Sells one TNT launcher for 200 gold coins, in the same steps as the other purchase procedure.
 * The coins field is reset to 0, then raised by each gold-coin stack found through the
 * item-handler capability. Only then is the total compared with 200. Success sets purchasesuccess
 * to 1, takes 200 coins and gives the launcher. A shortfall sets it to -1 and leaves the inventory
 * alone.
 */
package net.mcreator.moderncombat.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.mcreator.moderncombat.item.GoldCoinItem;
import net.mcreator.moderncombat.item.TNTLauncherItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class PurchaseTNTLauncherProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged and a null value is skipped silently. Either way nothing below
		// runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency entity for procedure PurchaseTNTLauncher!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency world for procedure PurchaseTNTLauncher!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Recount the coins held in the inventory from zero
		{
			// The reset must come first. The sum below reads the stored field, so a stale value
			// would be added onto.
			double _setval = (double) 0;
			entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.coins = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> _iitemhandlerref.set(capability));
			// Each gold-coin stack's count is added to coins, which was just reset to 0. For
			// example, three stacks of 64 make it 192. An entity without an item handler
			// adds nothing.
			if (_iitemhandlerref.get() != null)
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
					if ((itemstackiterator).func_77973_b() == GoldCoinItem.block) {
						{
							// Each matching slot adds its count to the value just read from the
							// capability. Slots holding other items leave it unchanged.
							double _setval = (entity
									.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MinecraftGunsModVariables.PlayerVariables())).coins + itemstackiterator.func_190916_E();
							entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.coins = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}

				}
		}
		// The limit includes 200: a recount of 192 fails, and 200 or more succeeds.
		if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinecraftGunsModVariables.PlayerVariables())).coins >= 200) {
			{
				double _setval = (double) 1;
				entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.purchasesuccess = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 200 passed here is the same price as the check above, so the two must change
			// together.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GoldCoinItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 200,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				// Exactly one launcher is given, and only after the coins have been removed.
				ItemStack _setstack = new ItemStack(TNTLauncherItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else {
			{
				// Failure is recorded as -1, distinct from the 1 written on success.
				double _setval = (double) -1;
				entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.purchasesuccess = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
