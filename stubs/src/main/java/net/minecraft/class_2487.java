// Stand-in for Minecraft 1.16.1's CompoundTag (class_2487): named shorts, booleans, strings and tags, copied deeply.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	// type 8 is a string
	public boolean method_10573(String key, int type) {
		// In this stub, only type 8 checks the value's kind; every other type number only checks
		// that the key is present. The game compares the stored tag's type with the number asked
		// for.
		return type == 8 ? values.get(key) instanceof String : values.containsKey(key);
	}

	public void method_10551(String key) {
		values.remove(key);
	}

	public Set<String> method_10541() {
		return values.keySet();
	}

	public class_2520 method_10566(String key, class_2520 tag) {
		values.put(key, tag);
		return tag;
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public void method_10575(String key, short value) {
		values.put(key, value);
	}


	public String method_10558(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 tag ? tag : new class_2487();
	}

	public boolean method_10577(String key) {
		// In this stub, a value reads back only as the kind it was stored as. The game converts
		// any stored number, so there a short of 1 reads as true.
		return values.get(key) instanceof Boolean value && value;
	}

	public short method_10568(String key) {
		return values.get(key) instanceof Short value ? value : 0;
	}

	@Override
	public class_2487 method_10707() {
		class_2487 copy = new class_2487();
		values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 tag ? tag.method_10707() : value));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
