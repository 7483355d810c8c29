// Stand-in for the game's registry, backed by a map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
	final Map<class_2960, T> entries = new HashMap<>();

	public class_2960 method_10221(T value) {
		return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
	}

	/**
	 * Unknown ids give null here, while the game's defaulted registries give their default.
	 */
	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public Set<class_2960> method_10235() {
		return entries.keySet();
	}
}
