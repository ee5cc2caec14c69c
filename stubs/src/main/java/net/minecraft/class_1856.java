// Stand-in for Minecraft 1.16.1's Ingredient (class_1856): the stacks it matches (EMPTY matches an empty stack), from {"item": id} (or an array of them)
// in a data file, or from a packet.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;

public class class_1856 {
	public static final class_1856 field_9017 = new class_1856(List.of());

	private final List<class_1799> stacks;

	private class_1856(List<class_1799> stacks) {
		this.stacks = stacks;
	}

	public boolean method_8093(class_1799 stack) {
		return stack != null && (stacks.isEmpty() ? stack.method_7960() : stacks.stream().anyMatch(matching -> matching.method_7909() == stack.method_7909()));
	}

	/**
	 * Unlike Minecraft's, only "item" entries are read (no "tag"), an empty array is accepted, and
	 * an id naming air is rejected.
	 */
	public static class_1856 method_8102(JsonElement json) {
		List<class_1799> stacks = new ArrayList<>();
		for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
			if (!element.getAsJsonObject().has("item")) {
				throw new JsonSyntaxException("An ingredient entry needs an item");
			}
			class_2960 id = new class_2960(element.getAsJsonObject().get("item").getAsString());
			class_1792 item = class_2378.field_11142.method_10223(id);
			if (item == class_1802.field_8162) {
				throw new JsonSyntaxException("Unknown item '" + id + "'");
			}
			stacks.add(new class_1799(item));
		}
		return new class_1856(stacks);
	}

	public void method_8088(class_2540 buf) {
		buf.writeInt(stacks.size());
		stacks.forEach(buf::method_10793);
	}

	public static class_1856 method_8086(class_2540 buf) {
		List<class_1799> stacks = new ArrayList<>();
		for (int count = buf.readInt(); count > 0; count--) {
			stacks.add(buf.method_10819());
		}
		return new class_1856(stacks);
	}
}
