// Stand-in for Minecraft 1.16.1's EntityType (class_1299): makes entities of its type, and loads them from a tag's "id".
// The host's types are those the jobs and tests need.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1542> field_6052 = register("item", class_1542::new);
	public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new);

	static {
		class_1299.<class_1308>register("cow", (type, world) -> new class_1308(type, world) {
		});
		class_1299.<class_1422>register("cod", (type, world) -> new class_1422(type, world) {
		});
		register("ender_dragon", class_1510::new);
		register("wither", class_1528::new);
	}

	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
		this.factory = factory;
	}

	private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
		return class_2378.method_10230(class_2378.field_11145, new class_2960(id), new class_1299<>(factory));
	}

	public T method_5883(class_1937 world) {
		return factory.apply(this, world);
	}

	/**
	 * Unlike the game, this ignores a Passengers list, and an exception while reading the tag
	 * propagates instead of giving null.
	 */
	public static class_1297 method_17842(class_2487 tag, class_1937 world, Function<class_1297, class_1297> after) {
		class_1299<?> type = class_2378.field_11145.method_10223(new class_2960(tag.method_10558("id")));
		if (type == null) {
			return null;
		}
		class_1297 entity = type.method_5883(world);
		entity.method_5651(tag);
		return after.apply(entity);
	}
}
