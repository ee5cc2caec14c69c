// Stand-in for Minecraft 1.16.1's Item (class_1792) and its Settings: stack size, recipe remainder, use callbacks.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
	private final int maxCount;
	private final class_1792 recipeRemainder;

	/**
	 * Only stack size and recipe remainder are kept; the game's Item also takes durability, group,
	 * rarity, food and fire resistance from its settings.
	 */
	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		recipeRemainder = settings.recipeRemainder;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public final int method_7882() {
		return maxCount;
	}

	public final class_1792 method_7858() {
		return recipeRemainder;
	}

	public String method_7876() {
		class_2960 id = class_2378.field_11142.method_10221(this);
		return "item." + id.method_12836() + "." + id.method_12832();
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
		return class_1269.field_5811;
	}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_1792 recipeRemainder;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7896(class_1792 recipeRemainder) {
			this.recipeRemainder = recipeRemainder;
			return this;
		}
	}
}
