// Stand-in for Cloth Config's sub-category builder, which builds itself as the entry.
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

public class SubCategoryBuilder extends AbstractConfigListEntry {
	public SubCategoryBuilder(class_2561 text) {
		super(text, false);
	}

	public SubCategoryBuilder add(AbstractConfigListEntry child) {
		children.add(child);
		return this;
	}

	public AbstractConfigListEntry build() {
		return this;
	}
}
