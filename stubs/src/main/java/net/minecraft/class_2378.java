// Stand-in for Minecraft 1.16.1's Registry (class_2378): ids to entries and back, in registration order.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Entries carry no raw numeric ids here, unlike Minecraft's registries.
 */
public class class_2378<T> {
	public static final class_2348<class_2248> field_11146 = new class_2348<>("air");
	public static final class_2348<class_1792> field_11142 = new class_2348<>("air");
	public static final class_2348<class_1299<?>> field_11145 = new class_2348<>("pig");
	public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();
	public static final class_2378<class_3956<?>> field_17597 = new class_2378<>();
	public static final class_2378<class_1865<?>> field_17598 = new class_2378<>();
	public static final class_2378<class_2960> field_11158 = new class_2378<>();
	public static final class_2378<class_3917<?>> field_17429 = new class_2378<>();

	private final Map<class_2960, T> entries = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public Set<class_2960> method_10235() {
		return entries.keySet();
	}
}
