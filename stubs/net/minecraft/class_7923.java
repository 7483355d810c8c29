// Stand-in for the game's registries: the villager professions.
package net.minecraft;

public class class_7923 {
	/**
	 * Unknown ids give null here; the game's registry gives none.
	 */
	public static final class_2378<class_3852> field_41195 = new class_2378<>();

	static {
		for (String path : "none armorer butcher cartographer cleric farmer fisherman fletcher leatherworker librarian mason nitwit shepherd toolsmith weaponsmith".split(" ")) {
			field_41195.entries.put(new class_2960("minecraft", path), new class_3852());
		}
	}
}
