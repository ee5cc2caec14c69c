// Stand-in for Minecraft 1.16.1's ItemStack (class_1799): an item, a count and an optional tag.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1935) null);

	private final class_1792 item;
	private int count;
	private class_2487 tag;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public static class_1799 method_7915(class_2487 tag) {
		class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(tag.method_10558("id"))), tag.method_10568("Count"));
		if (tag.method_10545("tag")) {
			stack.tag = tag.method_10562("tag").method_10707();
		}
		return stack;
	}

	public class_2487 method_7953(class_2487 tag) {
		tag.method_10582("id", String.valueOf(class_2378.field_11142.method_10221(method_7909())));
		// Count is written as a short and read back as one in method_7915, so a count of 200
		// survives; the game stores it as a byte.
		tag.method_10575("Count", (short) count);
		if (this.tag != null) {
			tag.method_10566("tag", this.tag.method_10707());
		}
		return tag;
	}

	public boolean method_7960() {
		return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7933(int amount) {
		count += amount;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7914() {
		return method_7909().method_7882();
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.tag = tag == null ? null : tag.method_10707();
		return copy;
	}

	public class_1799 method_7971(int amount) {
		class_1799 split = method_7972();
		split.count = Math.min(amount, count);
		count -= split.count;
		return split;
	}

	public boolean method_7929(class_1799 other) {
		return !other.method_7960() && method_7909() == other.method_7909();
	}

	public boolean method_7962(class_1799 other) {
		return method_7929(other);
	}

	public static boolean method_7975(class_1799 left, class_1799 right) {
		return left.method_7960() && right.method_7960() || !left.method_7960() && !right.method_7960() && Objects.equals(left.tag, right.tag);
	}

	public boolean method_7985() {
		return tag != null;
	}

	public class_2487 method_7969() {
		return tag;
	}

	public void method_7980(class_2487 tag) {
		this.tag = tag;
	}

	public class_2487 method_7948() {
		if (tag == null) {
			tag = new class_2487();
		}
		return tag;
	}

	// a custom name is stored as display.Name, the text as JSON
	public boolean method_7938() {
		return tag != null && tag.method_10562("display").method_10573("Name", 8);
	}

	public class_1799 method_7977(class_2561 name) {
		class_2487 display = method_7948().method_10562("display");
		// A null name is passed on here, where the game removes display.Name instead.
		display.method_10582("Name", class_2561.class_2562.method_10867(name));
		tag.method_10566("display", display);
		return this;
	}

	public class_2561 method_7964() {
		// The game drops a stored Name that fails to parse and falls back to the item's name; this
		// does neither.
		return method_7938() ? class_2561.class_2562.method_10877(tag.method_10562("display").method_10558("Name")) : new class_2588(method_7909().method_7876());
	}
}
