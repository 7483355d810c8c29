// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public BooleanToggleBuilder startBooleanToggle(class_2561 text, boolean value) {
		return new BooleanToggleBuilder(text, value);
	}

	public SubCategoryBuilder startSubCategory(class_2561 text) {
		return new SubCategoryBuilder(text);
	}

	public static class BooleanToggleBuilder extends AbstractConfigListEntry {
		BooleanToggleBuilder(class_2561 text, boolean value) {
			super(text, value);
		}

		/**
		 * Drops its argument here; Cloth Config keeps the default for the entry's reset button.
		 */
		public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
			return this;
		}

		public BooleanToggleBuilder setTooltip(class_2561 tooltip) {
			return this;
		}

		public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
			this.saveConsumer = saveConsumer;
			return this;
		}

		public AbstractConfigListEntry build() {
			return this;
		}
	}
}
