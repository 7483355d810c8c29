// The example: plays the loader, Mod Menu and the game for the mod, with no game running.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Host {
	private static Method handler;

	public static void main(String[] args) throws Exception {
		// Mod Menu opens the config screen.
		ConfigBuilder screen = (ConfigBuilder) load().getModConfigScreenFactory().create(null);
		System.out.println(screen.title.key());
		print(screen.categories, "  ");

		// The game: a right-click on each entity named.
		for (String arg : args) {
			class_1297 entity = entity(arg);
			System.out.println(arg + ": " + (server(entity) == class_1269.field_5814 ? "blocked" : "allowed") + " on the server, "
					+ (client(entity).isCancelled() ? "blocked" : "allowed") + " on the client");
		}
	}

	// The loader: starts the main entrypoint, finds the client mixin and returns the modmenu entrypoint.
	public static ModMenuApi load() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		((ModInitializer) create(mod, "main")).onInitialize();
		JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
		String mixin = mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString();
		handler = Class.forName(mixin).getDeclaredMethod("preventTradeInteraction", class_1657.class, class_1297.class, class_1268.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		return (ModMenuApi) create(mod, "modmenu");
	}

	// A villager of a profession id such as minecraft:farmer, or a wandering_trader.
	public static class_1297 entity(String name) {
		String[] id = name.split(":");
		return name.equals("wandering_trader") ? new class_3989() : new class_1646(class_7923.field_41195.method_10223(new class_2960(id[0], id[1])));
	}

	public static class_1269 server(class_1297 entity) {
		return UseEntityCallback.EVENT.invoker().interact(new class_1657(), new class_1937(false), class_1268.field_5808, entity, null);
	}

	// As the call that Mixin injects at HEAD of class_636.method_2905.
	public static CallbackInfoReturnable<class_1269> client(class_1297 entity) throws Exception {
		CallbackInfoReturnable<class_1269> cir = new CallbackInfoReturnable<>("method_2905", true);
		handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), new class_1657(), entity, class_1268.field_5808, cir);
		return cir;
	}

	private static JsonObject read(String resource) throws Exception {
		try (InputStreamReader in = new InputStreamReader(Host.class.getResourceAsStream("/" + resource), "UTF-8")) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	private static Object create(JsonObject mod, String entrypoint) throws Exception {
		String name = mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint).get(0).getAsString();
		return Class.forName(name).getDeclaredConstructor().newInstance();
	}

	private static void print(List<? extends AbstractConfigListEntry> entries, String indent) {
		for (AbstractConfigListEntry entry : entries) {
			System.out.println(indent + entry.text.key() + (entry.children.isEmpty() ? " = " + entry.value : ""));
			print(entry.children, indent + "  ");
		}
	}
}
