// Stand-in for Minecraft 1.16.1's Text (class_2561) and its JSON Serializer: "text" or "translate", with "extra"
// (formattings are not written).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface class_2561 extends class_5348 {
	class class_2562 {
		public static String method_10867(class_2561 text) {
			return toJson(text).toString();
		}

		private static JsonObject toJson(class_2561 text) {
			class_2554 base = (class_2554) text;
			JsonObject json = new JsonObject();
			json.addProperty(base instanceof class_2588 ? "translate" : "text", base.content);
			if (!base.siblings.isEmpty()) {
				JsonArray extra = new JsonArray();
				base.siblings.forEach(sibling -> extra.add(toJson(sibling)));
				json.add("extra", extra);
			}
			return json;
		}

		public static class_5250 method_10877(String json) {
			// This stub accepts only a JSON object with "translate" or "text". The game also reads
			// a bare string or an array as text.
			return fromJson(JsonParser.parseString(json).getAsJsonObject());
		}

		private static class_5250 fromJson(JsonObject json) {
			class_5250 text = json.has("translate") ? new class_2588(json.get("translate").getAsString()) : new class_2585(json.get("text").getAsString());
			if (json.has("extra")) {
				for (JsonElement sibling : json.getAsJsonArray("extra")) {
					text.method_10852(fromJson(sibling.getAsJsonObject()));
				}
			}
			return text;
		}
	}
}
