package bribenia.notrades;

import bribenia.notrades.config.NoTradesConfig;

import com.bribenia.brewerylib.config.BreweryConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_3989;
import net.minecraft.class_7923;

/**
 * Registers the config, then a use-entity callback. A villager profession passes only when its
 * full id string is in the allowed list, so an empty list blocks every profession.
 */
public class NoTrades implements ModInitializer {
	public static NoTradesConfig CONFIG;

	@Override
	public void onInitialize() {
		// Register the config using the Brewery library system
		CONFIG = BreweryConfig.register("bribenia_notrades", NoTradesConfig.class);

		// Blocks interactions with villagers of disallowed professions and, if configured, wandering traders.
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// If the mod is disabled, do not interfere.
			if (!CONFIG.enableMod) {
				return class_1269.field_5811;
			}

			if (entity instanceof class_1646 villager) {
				String professionId = class_7923.field_41195
						.method_10221(villager.method_7231().comp_3521().comp_349()).toString();
				// The id compared is the full namespaced string from toString, so list entries
				// must include the namespace, e.g. "minecraft:farmer".
				if (CONFIG.allowedProfessions.contains(professionId)) {
					return class_1269.field_5811; // This profession is allowed, let the interaction proceed.
				}
				// This profession is not allowed, block the interaction.
				if (!world.method_8608() && hand == class_1268.field_5808) {
				}
				// Unlike the pass-through result returned elsewhere, this result cancels the
				// interaction.
				return class_1269.field_5814;
			}

			if (entity instanceof class_3989) {
				if (CONFIG.allowWanderingTrader) {
					return class_1269.field_5811; // Wandering Traders are allowed, let the interaction proceed.
				}
				// Wandering Traders are not allowed, block the interaction.
				return class_1269.field_5814;
			}

			// By default, allow all other interactions to proceed.
			return class_1269.field_5811;
		});
	}
}
