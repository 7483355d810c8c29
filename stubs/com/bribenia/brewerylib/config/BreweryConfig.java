// Replacement for the config library's registry: reads config/<name>.json, or saves the defaults there.
package com.bribenia.brewerylib.config;

import java.nio.file.Files;
import java.nio.file.Path;

public final class BreweryConfig {
	public static <T extends ModConfig> T register(String name, Class<T> type) {
		try {
			T config = type.getDeclaredConstructor().newInstance();
			Path file = ModConfig.file(name);
			if (Files.exists(file)) {
				config.copyFrom(ModConfig.GSON.fromJson(Files.readString(file), type));
			} else {
				config.save();
			}
			return config;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
