/*
 * Returns true only when the entity's player-variables capability has scoping equal to exactly 1.
 * A missing or null entity, or any other scoping value, gives false.
 */
package net.mcreator.moderncombat.procedures;

import java.util.Map;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.minecraft.entity.Entity;

public class EnableScopeOverlayProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns false without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency entity for procedure EnableScopeOverlay!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MinecraftGunsModVariables.PlayerVariables()))
				.scoping == 1) {
			return true;
		}
		return false;
	}
}
