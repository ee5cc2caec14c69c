// Stand-in for Minecraft 1.16.1's ShapedRecipe (class_1869): its JSON result helper.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_1869 {
	public static class_1799 method_8155(JsonObject json) {
		class_2960 id = new class_2960(json.get("item").getAsString());
		class_1792 item = class_2378.field_11142.method_10223(id);
		if (item == class_1802.field_8162) {
			throw new JsonSyntaxException("Unknown item '" + id + "'");
		}
		return new class_1799(item, json.has("count") ? json.get("count").getAsInt() : 1);
	}
}
