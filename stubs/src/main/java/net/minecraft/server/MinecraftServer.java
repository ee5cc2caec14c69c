// Stand-in for Minecraft 1.16.1's MinecraftServer: the data it loaded (loot tables, recipes) for its worlds, and its task queue.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.class_1255;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_60;

public class MinecraftServer extends class_1255 {
	private final class_60 lootManager;
	public final class_1863 recipeManager = new class_1863();

	public MinecraftServer(Map<class_2960, JsonObject> lootTables) {
		lootManager = new class_60(lootTables);
	}

	public class_60 method_3857() {
		return lootManager;
	}
}
