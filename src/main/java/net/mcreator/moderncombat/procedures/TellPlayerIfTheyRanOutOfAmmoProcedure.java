/*
 * Builds a status message for the entity on every living-entity tick. The nested subscriber packs
 * position, world, entity and event into a map and calls executeProcedure, which reads only the
 * entity. When Reloading is 1, players get "Reloading...". When it is 0 and the held item is one
 * of the listed guns, they see the remaining rounds against that gun's capacity, or an out-of-ammo
 * prompt once the stored count has fallen to minus the capacity. Any other Reloading value shows
 * no ammo message.
 */
package net.mcreator.moderncombat.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.mcreator.moderncombat.item.DesertPistolItem;
import net.mcreator.moderncombat.item.HandCannonItem;
import net.mcreator.moderncombat.item.ScopedRevolverItem;
import net.mcreator.moderncombat.item.SidearmPistolItem;
import net.mcreator.moderncombat.item.TNTLauncherItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TellPlayerIfTheyRanOutOfAmmoProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every living entity on each update event, not only players. Player-only output
		 * is filtered later by the PlayerEntity checks.
		 */
		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
			Entity entity = event.getEntityLiving();
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Every tick a new map is built. Only "entity" is read by executeProcedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency entity for procedure TellPlayerIfTheyRanOutOfAmmo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing capability falls back to a new PlayerVariables, so that object's Reloading
		// value decides.
		if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MinecraftGunsModVariables.PlayerVariables())).Reloading == 1) {
			// The message goes out only for a player and only when the world check passes. The
			// same guard is repeated for every message below.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Reloading..."), (true));
			}
		}
		// Both pistols share one branch with a capacity of 16.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SidearmPistolItem.block
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DesertPistolItem.block) {
			if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinecraftGunsModVariables.PlayerVariables())).Reloading == 0) {
				// The stored ammoInWeapon counts down from 0, and the shown value adds the
				// capacity back on. For example, -10 prints "6 / 16". The test is strict, so -16
				// or lower gives the reload prompt.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74769_h("ammoInWeapon") > -16) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent((Math.round((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_196082_o().func_74769_h("ammoInWeapon") + 16) + "") + " / 16"),
								(true));
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You're out of ammo! Press R to reload!"), (true));
					}
				}
			}
		}
		// The hand cannon uses capacity 7: ammoInWeapon -3 shows "4 / 7", and -7 or below shows
		// the reload prompt.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HandCannonItem.block) {
			if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinecraftGunsModVariables.PlayerVariables())).Reloading == 0) {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74769_h("ammoInWeapon") > -7) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent((Math.round((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_196082_o().func_74769_h("ammoInWeapon") + 7) + "") + " / 7"),
								(true));
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You're out of ammo! Press R to reload!"), (true));
					}
				}
			}
		}
		// The scoped revolver's capacity is 6. A stored value of 0 shows "6 / 6", and -6 triggers
		// the out-of-ammo message.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ScopedRevolverItem.block) {
			if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinecraftGunsModVariables.PlayerVariables())).Reloading == 0) {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74769_h("ammoInWeapon") > -6) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent((Math.round((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_196082_o().func_74769_h("ammoInWeapon") + 6) + "") + " / 6"),
								(true));
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You're out of ammo! Press R to reload!"), (true));
					}
				}
			}
		}
		// The TNT launcher holds one round. ammoInWeapon 0 shows "1 / 1", and -1 or lower asks the
		// player to reload.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == TNTLauncherItem.block) {
			if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MinecraftGunsModVariables.PlayerVariables())).Reloading == 0) {
				// The threshold here and the number added below must both equal the capacity, or
				// the display and the prompt will disagree.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
						.func_74769_h("ammoInWeapon") > -1) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent((Math.round((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_196082_o().func_74769_h("ammoInWeapon") + 1) + "") + " / 1"),
								(true));
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You're out of ammo! Press R to reload!"), (true));
					}
				}
			}
		}
	}
}
