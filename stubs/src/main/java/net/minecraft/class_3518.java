// Stand-in for Minecraft 1.16.1's JsonHelper (class_3518).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
	public static JsonObject method_15296(JsonObject json, String key) {
		// In this stub, a key whose value is not an object also gets this message.
		if (!json.has(key) || !json.get(key).isJsonObject()) {
			throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
		}
		return json.getAsJsonObject(key);
	}
}
