/*
 * Sets the aiming and scoping flags when the key is pressed, based on item tags. If the entity's
 * held item is in the minecraft_guns:guns tag, aiming_down_sights becomes 1, and scoping becomes 1
 * or 0 depending on whether the item is also in minecraft_guns:scopable. Any other item sets
 * aiming_down_sights to 0 and leaves scoping as it was.
 */
package net.mcreator.moderncombat.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.moderncombat.MinecraftGunsMod;
import net.mcreator.moderncombat.MinecraftGunsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class ShiftToScopeOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MinecraftGunsMod.LOGGER.warn("Failed to load dependency entity for procedure ShiftToScopeOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The held stack comes from a LivingEntity. Other entities use the ItemStack fallback
		// constant, and that stack's item is what the tag test checks.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("minecraft_guns:guns").toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
			{
				double _setval = (double) 1;
				entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.aiming_down_sights = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This scopable test runs only for items already in the guns tag. A scopable item
			// outside guns never sets scoping.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("minecraft_guns:scopable").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				{
					double _setval = (double) 1;
					entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.scoping = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (double) 0;
					entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.scoping = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				// Only aiming_down_sights is cleared on this path, so scoping keeps whatever value
				// it already had.
				double _setval = (double) 0;
				entity.getCapability(MinecraftGunsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.aiming_down_sights = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
