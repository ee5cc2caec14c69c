// Stand-in for Minecraft 1.16.1's RecipeSerializer (class_1865): reads a recipe from its data file and moves it over
// the network.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
	class_1865<class_1869> field_9035 = class_2378.method_10230(class_2378.field_17598, new class_2960("crafting_shaped"), new class_1869.class_1870());
	class_1865<class_1867> field_9031 = class_2378.method_10230(class_2378.field_17598, new class_2960("crafting_shapeless"), new class_1867.class_1868());

	T method_8121(class_2960 id, JsonObject json);

	T method_8122(class_2960 id, class_2540 buf);

	void method_8124(class_2540 buf, T recipe);
}
