/*
 * Drives the mod through Host with no game running: each test deletes the config file and nulls
 * NoTrades.CONFIG before Host.load reruns the entrypoints. Tests then edit the shared static
 * CONFIG and check the server callback, the client mixin, the screen's save path and the file
 * round trip.
 */
package bribenia.notrades.config;

import static example.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import bribenia.notrades.NoTrades;
import com.terraformersmc.modmenu.api.ModMenuApi;
import example.Host;

import java.nio.file.*;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JobsTest {
	static final Path FILE = Path.of("config", "bribenia_notrades.json");
	/**
	 * Host reports field_5814 as blocked, so FAIL means blocked and PASS allowed.
	 */
	static final class_1269 PASS = class_1269.field_5811, FAIL = class_1269.field_5814;
	ModMenuApi modMenu;

	@BeforeEach
	void load() throws Exception {
		// Without these two steps, a config saved or edited by an earlier test would leak into
		// this one.
		Files.deleteIfExists(FILE);
		NoTrades.CONFIG = null;
		modMenu = Host.load();
	}

	@Test
	void loaderStartsModFromModJson() {
		assertTrue(NoTrades.CONFIG.enableMod);
		assertTrue(Files.exists(FILE));
	}

	@Test
	void callbackBlocksDisallowedTrades() {
		NoTrades.CONFIG.allowedProfessions.addAll(List.of("minecraft:farmer", "librarian"));
		assertEquals(PASS, server(entity("minecraft:farmer")));
		// Only the bare "librarian" was added, and it does not match the full id, so the librarian
		// is blocked.
		assertEquals(FAIL, server(entity("minecraft:librarian")));
		assertEquals(PASS, server(entity("wandering_trader")));
		assertEquals(PASS, server(new class_1657()));
		NoTrades.CONFIG.allowWanderingTrader = false;
		assertEquals(FAIL, server(entity("wandering_trader")));
		NoTrades.CONFIG.enableMod = false;
		// With the mod off, everything passes even though traders are still disallowed.
		assertEquals(PASS, server(entity("wandering_trader")));
	}

	@Test
	void mixinCancelsBlockedTradesOnClient() throws Exception {
		NoTrades.CONFIG.allowedProfessions.add("minecraft:farmer");
		NoTrades.CONFIG.allowWanderingTrader = false;
		// A blocked trade cancels the callback and sets FAIL as its return value.
		assertEquals(FAIL, client(entity("minecraft:librarian")).getReturnValue());
		assertEquals(FAIL, client(entity("wandering_trader")).getReturnValue());
		assertFalse(client(entity("minecraft:farmer")).isCancelled());
		NoTrades.CONFIG = null;
		// A null config must neither cancel nor throw.
		assertFalse(client(entity("wandering_trader")).isCancelled());
	}

	@Test
	void screenTogglesProfessions() throws Exception {
		ConfigBuilder screen = (ConfigBuilder) modMenu.getModConfigScreenFactory().create(null);
		// The third entry of the first category holds one toggle per profession.
		List<AbstractConfigListEntry> professions = screen.categories.get(0).children.get(2).children;
		List<String> keys = professions.stream().map(entry -> entry.text.key()).toList();
		assertEquals(keys.stream().sorted().toList(), keys);
		// The registry stub holds 15 professions, so the screen shows one fewer.
		assertEquals(14, keys.size());
		AbstractConfigListEntry farmer = professions.get(keys.indexOf("entity.minecraft.villager.farmer"));
		farmer.value = true;
		screen.save();
		// A second save must not add farmer twice.
		screen.save();
		assertEquals(List.of("minecraft:farmer"), NoTrades.CONFIG.allowedProfessions);
		assertTrue(Files.readString(FILE).contains("minecraft:farmer"));
		farmer.value = false;
		screen.save();
		assertEquals(List.of(), NoTrades.CONFIG.allowedProfessions);
	}

	@Test
	void savedConfigIsReadBack() throws Exception {
		NoTrades.CONFIG.enableMod = false;
		NoTrades.CONFIG.allowedProfessions.add("minecraft:mason");
		NoTrades.CONFIG.save();
		Host.load();
		assertFalse(NoTrades.CONFIG.enableMod);
		NoTradesConfig copy = new NoTradesConfig();
		// Clearing the copy must leave the original's list intact, so copyFrom may not share the
		// list.
		copy.copyFrom(NoTrades.CONFIG);
		copy.allowedProfessions.clear();
		assertEquals(List.of("minecraft:mason"), NoTrades.CONFIG.allowedProfessions);
	}
}
