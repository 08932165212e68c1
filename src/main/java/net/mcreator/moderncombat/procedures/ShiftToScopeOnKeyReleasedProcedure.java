/*
 * Clears both scoping and aiming_down_sights to 0 when the key is released, whatever item is held.
 * Each write syncs separately. An entity without the player-variables capability is left
 * untouched.
 */
package net.mcreator.moderncombat.procedures;

import java.util.Map;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.minecraft.entity.Entity;

public class ShiftToScopeOnKeyReleasedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only the entity is needed. A missing key logs a warning, and a null value returns
		// quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency entity for procedure ShiftToScopeOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = (double) 0;
			entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.scoping = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.aiming_down_sights = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
