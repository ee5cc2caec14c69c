// Stand-in for Minecraft 1.16.1's LootContext (class_47) and its Builder, which refuses parameters the type does not
// allow and requires those it needs.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class class_47 {
	final Random random;

	class_47(Random random) {
		this.random = random;
	}

	public static class class_48 {
		private final class_3218 world;
		private final Map<class_169<?>, Object> parameters = new HashMap<>();
		private Random random;

		public class_48(class_3218 world) {
			this.world = world;
		}

		public <T> class_48 method_312(class_169<T> parameter, T value) {
			parameters.put(parameter, value);
			return this;
		}

		public class_48 method_311(Random random) {
			this.random = random;
			return this;
		}

		public class_47 method_309(class_176 type) {
			Set<class_169<?>> missing = new HashSet<>(type.required);
			missing.removeAll(parameters.keySet());
			if (!missing.isEmpty()) {
				throw new IllegalArgumentException("Missing required parameters: " + missing);
			}
			Set<class_169<?>> extra = new HashSet<>(parameters.keySet());
			extra.removeAll(type.allowed);
			if (!extra.isEmpty()) {
				throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + extra);
			}
			// With no random set, this stub uses the world's, whereas the game makes a new Random.
			return new class_47(random != null ? random : world.field_9229);
		}
	}
}
