// Stand-in for Minecraft 1.16.1's LootManager (class_60): loot tables read from the data files' "pools" (item entries
// with "weight" and a "minecraft:set_count" function).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_60 {
	private final Map<class_2960, class_52> tables = new HashMap<>();

	public class_60(Map<class_2960, JsonObject> data) {
		data.forEach((id, json) -> tables.put(id, read(json)));
	}

	public class_52 method_367(class_2960 id) {
		return tables.getOrDefault(id, class_52.field_948);
	}

	private static class_52 read(JsonObject json) {
		List<class_52.Pool> pools = new ArrayList<>();
		// Every entry is read as an item by its "name" and conditions are ignored, unlike the
		// game, which honours each entry's "type" and its conditions.
		for (JsonElement poolJson : json.getAsJsonArray("pools")) {
			JsonObject pool = poolJson.getAsJsonObject();
			List<class_52.Entry> entries = new ArrayList<>();
			for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
				JsonObject entry = entryJson.getAsJsonObject();
				int min = 1, max = 1;
				if (entry.has("functions")) {
					for (JsonElement function : entry.getAsJsonArray("functions")) {
						JsonElement count = function.getAsJsonObject().get("count");
						// Only set_count is applied; the game also runs every other loot function.
						if (function.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) {
							min = count.isJsonObject() ? count.getAsJsonObject().get("min").getAsInt() : count.getAsInt();
							max = count.isJsonObject() ? count.getAsJsonObject().get("max").getAsInt() : count.getAsInt();
						}
					}
				}
				entries.add(new class_52.Entry(class_2378.field_11142.method_10223(new class_2960(entry.get("name").getAsString())), entry.has("weight") ? entry.get("weight").getAsInt() : 1, min, max));
			}
			// Rolls must be a plain integer here, where the game also accepts a range.
			pools.add(new class_52.Pool(pool.has("rolls") ? pool.get("rolls").getAsInt() : 1, entries));
		}
		return new class_52(pools);
	}
}
