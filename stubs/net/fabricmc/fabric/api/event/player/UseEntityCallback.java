// Replacement for the modding API's use-entity event: the first listener result that is not pass wins.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

public interface UseEntityCallback {
	Event EVENT = new Event();

	class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult);

	final class Event {
		private final List<UseEntityCallback> listeners = new ArrayList<>();

		/**
		 * Unlike Fabric's Event, registration here has no phases and no null check.
		 */
		public void register(UseEntityCallback listener) {
			listeners.add(listener);
		}

		public UseEntityCallback invoker() {
			return (player, world, hand, entity, hitResult) -> listeners.stream()
					.map(listener -> listener.interact(player, world, hand, entity, hitResult))
					.filter(result -> result != class_1269.field_5811).findFirst().orElse(class_1269.field_5811);
		}
	}
}
