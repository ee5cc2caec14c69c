// Stand-in for Minecraft 1.16.1's BlockEntityType (class_2591); the stand-in world makes block entities through their blocks.
package net.minecraft;

import com.mojang.datafixers.types.Type;
import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
	public static class class_2592<T extends class_2586> {
		public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> factory, class_2248... blocks) {
			return new class_2592<>();
		}

		public class_2591<T> method_11034(Type<?> type) {
			return new class_2591<>();
		}
	}
}
