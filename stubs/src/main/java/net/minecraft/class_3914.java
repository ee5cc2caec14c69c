// Stand-in for Minecraft 1.16.1's ScreenHandlerContext (class_3914): a world and position, or none (EMPTY).
package net.minecraft;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public interface class_3914 {
	class_3914 field_17304 = new class_3914() {
		@Override
		public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> function) {
			return Optional.empty();
		}
	};

	static class_3914 method_17392(class_1937 world, class_2338 pos) {
		return new class_3914() {
			@Override
			public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> function) {
				return Optional.ofNullable(function.apply(world, pos));
			}
		};
	}

	<T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> function);

	default void method_17393(BiConsumer<class_1937, class_2338> function) {
		method_17395((world, pos) -> {
			function.accept(world, pos);
			return null;
		});
	}

	default <T> T method_17396(BiFunction<class_1937, class_2338, T> function, T defaultValue) {
		return method_17395(function).orElse(defaultValue);
	}
}
