/*
 * Builds the Mod Menu settings screen with Cloth Config, where each toggle edits the shared
 * NoTrades.CONFIG object in place. Current values are read from that object every time a screen is
 * opened. Each entry's save consumer writes its value back onto the config, and the saving
 * runnable then writes the config out through save().
 */
package bribenia.notrades.config;

import bribenia.notrades.NoTrades;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class NoTradesModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs on every screen open, so the toggles start from the current config values;
        // NoTrades.CONFIG must already be set here because the entries below dereference it
        // directly.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("title.bribenia_notrades.config"));

            builder.setSavingRunnable(() -> {
                if (NoTrades.CONFIG != null) {
                    NoTrades.CONFIG.save();
                }
            });

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("category.bribenia_notrades.general"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Option to enable or disable the mod entirely
            general.addEntry(entryBuilder.startBooleanToggle(
                            class_2561.method_43471("option.bribenia_notrades.enable"),
                            NoTrades.CONFIG.enableMod)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43471("tooltip.bribenia_notrades.enable"))
                    .setSaveConsumer(newValue -> NoTrades.CONFIG.enableMod = newValue)
                    .build());

            // Option for Wandering Trader
            general.addEntry(entryBuilder.startBooleanToggle(
                            class_2561.method_43471("option.bribenia_notrades.wandering_trader"),
                            NoTrades.CONFIG.allowWanderingTrader)
                    .setDefaultValue(true) // Default to allowing them
                    .setTooltip(class_2561.method_43471("tooltip.bribenia_notrades.wandering_trader"))
                    .setSaveConsumer(newValue -> NoTrades.CONFIG.allowWanderingTrader = newValue)
                    .build());

            // Sub-category for selecting individual villager professions
            SubCategoryBuilder professionsCategory = entryBuilder.startSubCategory(
                    class_2561.method_43471("option.bribenia_notrades.allowed_professions_category"));

            // The registry ids are copied into a new list so that they can be sorted; the sort
            // uses only the path, so for example "minecraft:armorer" sorts as "armorer" whatever
            // its namespace.
            List<class_2960> sortedProfessions = new ArrayList<>(class_7923.field_41195.method_10235());
            sortedProfessions.sort(Comparator.comparing(class_2960::method_12832));

            for (class_2960 id : sortedProfessions) {
                String professionId = id.toString();
                // Compares the full id string, so only the exact id "minecraft:none" is skipped.
                if (professionId.equals("minecraft:none")) continue; // Skip the "none" profession

                // The label key is built from the path alone, so "minecraft:farmer" uses
                // "entity.minecraft.villager.farmer".
                class_2561 professionName = class_2561.method_43471("entity.minecraft.villager." + id.method_12832());
                // Uses the same full "namespace:path" string that NoTrades checks against, so what
                // the screen shows matches what gets blocked.
                boolean isAllowed = NoTrades.CONFIG.allowedProfessions.contains(professionId);

                professionsCategory.add(entryBuilder.startBooleanToggle(professionName, isAllowed)
                        .setDefaultValue(false) // All are disabled by default
                        .setSaveConsumer(enabled -> {
                            if (enabled) {
                                // Keeps the list free of duplicates when an already enabled
                                // profession is saved again.
                                if (!NoTrades.CONFIG.allowedProfessions.contains(professionId)) {
                                    NoTrades.CONFIG.allowedProfessions.add(professionId);
                                }
                            } else {
                                // Removes the first matching entry and does nothing if the id is
                                // absent.
                                NoTrades.CONFIG.allowedProfessions.remove(professionId);
                            }
                        })
                        .build());
            }

            // Add the completed sub-category to the general category
            general.addEntry(professionsCategory.build());

            return builder.build();
        };
    }
}
