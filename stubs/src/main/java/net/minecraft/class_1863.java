// Stand-in for Minecraft 1.16.1's RecipeManager (class_1863): the recipes read from the data files, in load order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_1863 {
	public final List<class_1860<?>> recipes = new ArrayList<>();

	public Optional<? extends class_1860<?>> method_8130(class_2960 id) {
		return recipes.stream().filter(recipe -> recipe.method_8114().equals(id)).findFirst();
	}

	@SuppressWarnings("unchecked")
	public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
		return recipes.stream().filter(recipe -> recipe.method_17716() == type).map(recipe -> (T) recipe).filter(recipe -> recipe.method_8115(inventory, world)).findFirst();
	}
}
