// Replacement for the config library's config: save() writes the fields as JSON to config/<name>.json.
package com.bribenia.brewerylib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class ModConfig {
	static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final transient String name;

	protected ModConfig(String name) {
		this.name = name;
	}

	protected abstract void copyFrom(ModConfig source);

	static Path file(String name) {
		return Path.of("config", name + ".json");
	}

	public void save() {
		try {
			Path file = file(name);
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
