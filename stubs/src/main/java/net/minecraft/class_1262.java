// Stand-in for Minecraft 1.16.1's Inventories (class_1262): slot helpers, and the "Items" tag (one compound per slot here).
package net.minecraft;

import java.util.List;

public class class_1262 {
	public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
	}

	public static class_1799 method_5428(List<class_1799> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
	}

	public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks) {
		// Keys here are decimal slot numbers, whereas the game writes "Items" as a list of
		// compounds that each carry a Slot byte.
		class_2487 items = new class_2487();
		for (int slot = 0; slot < stacks.size(); slot++) {
			if (!stacks.get(slot).method_7960()) {
				items.method_10566(String.valueOf(slot), stacks.get(slot).method_7953(new class_2487()));
			}
		}
		tag.method_10566("Items", items);
		return tag;
	}

	public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
		class_2487 items = tag.method_10562("Items");
		for (String slot : items.method_10541()) {
			if (Integer.parseInt(slot) < stacks.size()) {
				stacks.set(Integer.parseInt(slot), class_1799.method_7915(items.method_10562(slot)));
			}
		}
	}
}
