// Stand-in for Minecraft 1.16.1's ShapedRecipe (class_1869) and its Serializer: a pattern of ingredients matched
// anywhere in the grid (not mirrored), with the rest of the grid empty; and its JSON result helper.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_1869 implements class_3955 {
	private final class_2960 id;
	private final int width, height;
	private final class_2371<class_1856> input;
	private final class_1799 output;

	public class_1869(class_2960 id, String group, int width, int height, class_2371<class_1856> input, class_1799 output) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.input = input;
		this.output = output;
	}

	@Override
	public boolean method_8115(class_1715 inventory, class_1937 world) {
		for (int left = 0; left <= inventory.width - width; left++) {
			for (int top = 0; top <= inventory.height - height; top++) {
				if (matches(inventory, left, top)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(class_1715 inventory, int left, int top) {
		for (int x = 0; x < inventory.width; x++) {
			for (int y = 0; y < inventory.height; y++) {
				int column = x - left, row = y - top;
				class_1856 ingredient = column >= 0 && row >= 0 && column < width && row < height ? input.get(column + row * width) : class_1856.field_9017;
				if (!ingredient.method_8093(inventory.method_5438(x + y * inventory.width))) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean method_8113(int width, int height) {
		return this.width <= width && this.height <= height;
	}

	@Override
	public class_1799 method_8110() {
		return output;
	}

	@Override
	public class_2960 method_8114() {
		return id;
	}

	@Override
	public class_1865<?> method_8119() {
		return class_1865.field_9035;
	}

	/**
	 * Any id that resolves to air is rejected, air itself included, where Minecraft's lookup
	 * accepts minecraft:air.
	 */
	public static class_1799 method_8155(JsonObject json) {
		class_2960 id = new class_2960(json.get("item").getAsString());
		class_1792 item = class_2378.field_11142.method_10223(id);
		if (item == class_1802.field_8162) {
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		}
		return new class_1799(item, json.has("count") ? json.get("count").getAsInt() : 1);
	}

	// a pattern's spaces are empty, its other characters keys of "key"
	public static class class_1870 implements class_1865<class_1869> {
		@Override
		public class_1869 method_8121(class_2960 id, JsonObject json) {
			// Unlike Minecraft, the pattern keeps blank edge rows and columns and is not checked
			// for ragged rows, size or undefined symbols; an undefined symbol throws
			// NullPointerException, not a JSON error.
			JsonArray pattern = json.getAsJsonArray("pattern");
			int width = pattern.get(0).getAsString().length();
			class_2371<class_1856> input = class_2371.method_10213(width * pattern.size(), class_1856.field_9017);
			for (int index = 0; index < input.size(); index++) {
				char key = pattern.get(index / width).getAsString().charAt(index % width);
				if (key != ' ') {
					input.set(index, class_1856.method_8102(json.getAsJsonObject("key").get(String.valueOf(key))));
				}
			}
			return new class_1869(id, "", width, pattern.size(), input, method_8155(class_3518.method_15296(json, "result")));
		}

		@Override
		public class_1869 method_8122(class_2960 id, class_2540 buf) {
			int width = buf.readInt(), height = buf.readInt();
			class_2371<class_1856> input = class_2371.method_10213(width * height, class_1856.field_9017);
			input.replaceAll(ingredient -> class_1856.method_8086(buf));
			return new class_1869(id, "", width, height, input, buf.method_10819());
		}

		@Override
		public void method_8124(class_2540 buf, class_1869 recipe) {
			buf.writeInt(recipe.width).writeInt(recipe.height);
			recipe.input.forEach(ingredient -> ingredient.method_8088(buf));
			buf.method_10793(recipe.output);
		}
	}
}
