// Stand-in for Minecraft 1.16.1's CraftingRecipe (class_3955).
package net.minecraft;

public interface class_3955 extends class_1860<class_1715> {
	@Override
	default class_3956<?> method_17716() {
		return class_3956.field_17545;
	}

	/**
	 * Vanilla leaves craft abstract; this copies the output.
	 */
	@Override
	default class_1799 method_8116(class_1715 inventory) {
		return method_8110().method_7972();
	}
}
