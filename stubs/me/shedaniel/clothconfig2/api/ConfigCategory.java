// Stand-in for Cloth Config's category, kept as an entry whose children are its entries.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigCategory extends AbstractConfigListEntry {
	ConfigCategory(class_2561 name) {
		super(name, false);
	}

	public ConfigCategory addEntry(AbstractConfigListEntry entry) {
		children.add(entry);
		return this;
	}
}
