// Stand-in for Minecraft 1.16.1's ShapelessRecipe (class_1867) and its Serializer: each ingredient matched by one stack
// of the grid, in any place, and no other stack.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_3955 {
	private final class_2960 id;
	private final class_1799 output;
	private final class_2371<class_1856> input;

	public class_1867(class_2960 id, String group, class_1799 output, class_2371<class_1856> input) {
		this.id = id;
		this.output = output;
		this.input = input;
	}

	@Override
	public boolean method_8115(class_1715 inventory, class_1937 world) {
		List<class_1799> stacks = new ArrayList<>();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) {
				stacks.add(inventory.method_5438(slot));
			}
		}
		// Each ingredient takes the first unused stack it matches, so overlapping ingredients can
		// fail where Minecraft's matcher, which searches all pairings, would succeed.
		return stacks.size() == input.size() && input.stream().allMatch(ingredient -> stacks.remove(stacks.stream().filter(ingredient::method_8093).findFirst().orElse(null)));
	}

	@Override
	public boolean method_8113(int width, int height) {
		return input.size() <= width * height;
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
		return class_1865.field_9031;
	}

	public static class class_1868 implements class_1865<class_1867> {
		@Override
		public class_1867 method_8121(class_2960 id, JsonObject json) {
			// Minecraft rejects zero or more than nine ingredients; there is no such check here.
			class_2371<class_1856> input = class_2371.method_10213(json.getAsJsonArray("ingredients").size(), class_1856.field_9017);
			int index = 0;
			for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
				input.set(index++, class_1856.method_8102(ingredient));
			}
			return new class_1867(id, "", class_1869.method_8155(class_3518.method_15296(json, "result")), input);
		}

		@Override
		public class_1867 method_8122(class_2960 id, class_2540 buf) {
			class_2371<class_1856> input = class_2371.method_10213(buf.readInt(), class_1856.field_9017);
			input.replaceAll(ingredient -> class_1856.method_8086(buf));
			return new class_1867(id, "", buf.method_10819(), input);
		}

		@Override
		public void method_8124(class_2540 buf, class_1867 recipe) {
			buf.writeInt(recipe.input.size());
			recipe.input.forEach(ingredient -> ingredient.method_8088(buf));
			buf.method_10793(recipe.output);
		}
	}
}
