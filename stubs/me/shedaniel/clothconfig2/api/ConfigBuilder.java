// Stand-in for Cloth Config's builder, which builds itself as the screen: it draws nothing and saves the entries.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
	public class_2561 title;
	public final List<ConfigCategory> categories = new ArrayList<>();
	private Runnable savingRunnable = () -> {};

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	/**
	 * The parent is ignored in this stub; Cloth Config keeps it as the screen to return to on
	 * close.
	 */
	public ConfigBuilder setParentScreen(class_437 parent) {
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		for (ConfigCategory category : categories) {
			if (category.text.equals(name)) {
				return category;
			}
		}
		categories.add(new ConfigCategory(name));
		return getOrCreateCategory(name);
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public ConfigBuilder build() {
		return this;
	}

	// What the Save button does.
	public void save() {
		categories.forEach(AbstractConfigListEntry::save);
		savingRunnable.run();
	}
}
