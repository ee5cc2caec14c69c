// The stand-in host: plays Minecraft 1.16.1 with Fabric loader in one process. It reads the mod's fabric.mod.json, calls
// its "main" and then its "client" entrypoints, loads the data files, and makes a server world and a client world with
// one player each. Each tick the server world ticks, the open screen's slots and properties are copied from the server's
// handler to the client's (what the game syncs), and the client's blocks get their display tick.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Host {
	private static boolean booted;

	public final MinecraftServer server = new MinecraftServer(data("loot_tables"));
	public final class_3218 world = new class_3218(server);
	public final class_1937 clientWorld = new class_1937(world);
	public final class_3222 player = new class_3222(world);
	public final class_746 clientPlayer = new class_746(clientWorld);

	// a stone floor at y 0 from -8 to 8, the players standing on it at the centre
	private Host() {
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.method_8652(new class_2338(x, 0, z), class_2246.field_10340.method_9564(), 16);
			}
		}
		player.method_5814(0.5, 1, 0.5);
		clientPlayer.method_5814(0.5, 1, 0.5);
		world.method_8649(player);
		clientWorld.method_8649(clientPlayer);
		class_310.method_1551().field_1724 = clientPlayer;
		class_310.method_1551().serverPlayer = player;
		// the server reads each recipe through the serializer of its type (one that fails is reported and skipped)
		for (Map.Entry<class_2960, JsonObject> file : data("recipes").entrySet()) {
			try {
				server.recipeManager.recipes.add(class_2378.field_17598.method_10223(new class_2960(file.getValue().get("type").getAsString())).method_8121(file.getKey(), file.getValue()));
			} catch (RuntimeException e) {
				System.err.println("Parsing error loading recipe " + file.getKey() + ": " + e);
			}
		}
		for (class_1860<?> recipe : server.recipeManager.recipes) {
			clientWorld.method_8433().recipes.add(sync(recipe));
		}
	}

	// as when a client joins: the ids of the serializer and the recipe, then the serializer's own writing
	@SuppressWarnings("unchecked")
	private static <T extends class_1860<?>> T sync(T recipe) {
		class_1865<T> serializer = (class_1865<T>) recipe.method_8119();
		class_2540 buf = new class_2540(Unpooled.buffer());
		buf.method_10814(class_2378.field_17598.method_10221(serializer).toString()).method_10814(recipe.method_8114().toString());
		serializer.method_8124(buf, recipe);
		serializer = (class_1865<T>) class_2378.field_17598.method_10223(new class_2960(buf.method_19772()));
		return serializer.method_8122(new class_2960(buf.method_19772()), buf);
	}

	public static synchronized Host start() throws Exception {
		if (!booted) {
			boot();
			booted = true;
		}
		return new Host();
	}

	private static void boot() throws Exception {
		for (String vanilla : new String[] { "class_2246", "class_1802", "class_1299", "class_1865" }) {
			Class.forName("net.minecraft." + vanilla);
		}
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Host.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	// every data/<namespace>/<folder>/<path>.json on the class path, by <namespace>:<path>
	static Map<class_2960, JsonObject> data(String folder) {
		Map<class_2960, JsonObject> found = new LinkedHashMap<>();
		try {
			for (URL root : Collections.list(Host.class.getClassLoader().getResources("data"))) {
				URI uri = root.toURI();
				Path data = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("data") : Path.of(uri);
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Path relative = data.relativize(file);
						if (relative.getNameCount() > 2 && relative.getName(1).toString().equals(folder) && file.toString().endsWith(".json")) {
							String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
							found.put(new class_2960(relative.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read the data files", e);
		}
		return found;
	}

	public void tick(int times) {
		for (int i = 0; i < times; i++) {
			world.tick();
			class_1703 server = player.field_7512, client = clientPlayer.field_7512;
			if (server != null && client != null && server.field_7763 == client.field_7763) {
				for (int slot = 0; slot < server.field_7761.size(); slot++) {
					client.field_7761.get(slot).method_7673(server.field_7761.get(slot).method_7677().method_7972());
				}
				for (int delegate = 0; delegate < server.properties.size(); delegate++) {
					for (int index = 0; index < server.properties.get(delegate).method_17389(); index++) {
						client.properties.get(delegate).method_17391(index, server.properties.get(delegate).method_17390(index));
					}
				}
			}
			for (Map.Entry<class_2338, class_2680> block : new ArrayList<>(clientWorld.states.entrySet())) {
				block.getValue().method_26204().method_9496(block.getValue(), clientWorld, block.getKey(), clientWorld.field_9229);
			}
		}
	}

	// the player uses a stack from its main hand on a face of a block, as the game does: the block first, then the item
	public class_1269 use(class_1799 stack, class_2338 pos, class_2350 side) {
		player.method_6122(class_1268.field_5808, stack);
		class_3965 hit = new class_3965(null, side, pos, false);
		class_2680 state = world.method_8320(pos);
		class_1269 result = state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, hit);
		return result != class_1269.field_5811 || stack.method_7960() ? result : stack.method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
	}

	public static void main(String[] args) throws Exception {
		Host host = start();
		print("block", class_2378.field_11146.method_10235());
		print("item", class_2378.field_11142.method_10235());
		print("recipe", host.server.recipeManager.recipes.stream().map(class_1860::method_8114).toList());
		for (class_2960 id : class_2378.field_17429.method_10235()) {
			System.out.println("screen " + id + (class_3929.PROVIDERS.containsKey(class_2378.field_17429.method_10223(id)) ? "" : " (no screen)"));
		}
		host.tick(1);
	}

	private static void print(String kind, Iterable<class_2960> ids) {
		for (class_2960 id : ids) {
			if (!id.method_12836().equals("minecraft")) {
				System.out.println(kind + " " + id);
			}
		}
	}
}
