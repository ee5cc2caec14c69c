// Stand-in for Minecraft 1.16.1's RecipeType (class_3956).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
	class_3956<class_3955> field_17545 = class_2378.method_10230(class_2378.field_17597, new class_2960("crafting"), new class_3956<class_3955>() {
	});
}
