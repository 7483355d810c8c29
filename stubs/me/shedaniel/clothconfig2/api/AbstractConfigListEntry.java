// Stand-in for Cloth Config's screen entry: its text, its value and its children.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public class AbstractConfigListEntry {
	public final class_2561 text;
	public boolean value;
	public final List<AbstractConfigListEntry> children = new ArrayList<>();
	Consumer<Boolean> saveConsumer = value -> {};

	public AbstractConfigListEntry(class_2561 text, boolean value) {
		this.text = text;
		this.value = value;
	}

	void save() {
		saveConsumer.accept(value);
		children.forEach(AbstractConfigListEntry::save);
	}
}
