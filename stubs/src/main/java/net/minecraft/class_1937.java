// Stand-in for Minecraft 1.16.1's World (class_1937): block states, block entities and entities in maps. The server world
// ticks them; a client world views the same maps (what the game syncs) and records the particles and sounds it would draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936 {
	public final boolean field_9236;
	public final Random field_9229 = new Random();
	private final MinecraftServer server;
	private final class_1863 recipeManager;
	public final Map<class_2338, class_2680> states;
	private final Map<class_2338, class_2586> blockEntities;
	public final List<class_1297> entities;
	public final List<class_1657> players = new ArrayList<>();
	public final List<Object[]> particles = new ArrayList<>(), sounds = new ArrayList<>();
	private final List<Object[]> scheduledTicks = new ArrayList<>();
	private long time;

	protected class_1937(MinecraftServer server) {
		field_9236 = false;
		this.server = server;
		recipeManager = server.recipeManager;
		states = new HashMap<>();
		blockEntities = new HashMap<>();
		entities = new ArrayList<>();
	}

	public class_1937(class_1937 serverWorld) {
		field_9236 = true;
		server = null;
		recipeManager = new class_1863();
		states = serverWorld.states;
		blockEntities = serverWorld.blockEntities;
		entities = serverWorld.entities;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public void removeBlockEntity(class_2338 pos) {
		blockEntities.remove(pos);
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	// flag 1 updates the neighbours; flag 16 leaves out their shape updates
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		// Only flags 1 and 16 change anything here, and unlike Minecraft the new block's placement
		// callback is not run.
		class_2680 old = method_8320(pos);
		if (old.equals(state)) {
			return false;
		}
		if (state.method_26215()) {
			states.remove(pos);
		} else {
			states.put(pos, state);
		}
		old.method_26204().method_9536(old, this, pos, state, false);
		if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
			class_2586 blockEntity = provider.method_10123(this);
			blockEntity.setLocation(this, pos);
			blockEntities.put(pos, blockEntity);
		}
		if ((flags & 1) != 0) {
			method_8452(pos, old.method_26204());
		}
		if ((flags & 16) == 0) {
			for (class_2350 direction : class_2350.values()) {
				class_2338 neighbour = pos.method_10093(direction);
				class_2680 neighbourState = method_8320(neighbour);
				method_8652(neighbour, neighbourState.method_26204().method_9559(neighbourState, direction.method_10153(), state, this, neighbour, pos), 2 | 16);
			}
		}
		return true;
	}

	/**
	 * The move argument is ignored and the position always becomes air, where Minecraft keeps the
	 * fluid that was there.
	 */
	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8501(pos, class_2246.field_10124.method_9564());
	}

	public void method_8452(class_2338 pos, class_2248 block) {
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighbour = pos.method_10093(direction);
			class_2680 neighbourState = method_8320(neighbour);
			neighbourState.method_26204().method_9612(neighbourState, this, neighbour, block, pos, false);
		}
	}

	public boolean method_8479(class_2338 pos) {
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighbour = pos.method_10093(direction);
			if (method_8320(neighbour).method_26195(this, neighbour, direction) > 0) {
				return true;
			}
		}
		return false;
	}

	// the stand-in has no comparator blocks to notify; a comparator's level is read when asked
	public void method_8455(class_2338 pos, class_2248 block) {
	}

	public class_1951<class_2248> method_8397() {
		return (pos, block, delay) -> scheduledTicks.add(new Object[] { pos, block, time + delay });
	}

	/**
	 * Every world records particles here, with the velocity dropped, while Minecraft's server
	 * world shows none.
	 */
	public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(new Object[] { effect, x, y, z });
	}

	/**
	 * As with particles, a server world records this sound, where Minecraft's does nothing.
	 */
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		sounds.add(new Object[] { sound, x, y, z });
	}

	public MinecraftServer method_8503() {
		return server;
	}

	// a client world's is its own, filled by the sync
	public class_1863 method_8433() {
		return recipeManager;
	}

	public boolean method_8649(class_1297 entity) {
		if (entity instanceof class_1657 player) {
			players.add(player);
		} else {
			entities.add(entity);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> List<T> method_18023(class_1299<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			// The entity's position, not its bounding box as in Minecraft, is tested against the
			// box.
			if (!entity.removed && entity.method_5864() == type && box.method_1008(entity.method_23317(), entity.method_23318(), entity.method_23321()) && predicate.test((T) entity)) {
				found.add((T) entity);
			}
		}
		return found;
	}

	// a negative maxDistance finds a player at any distance
	public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
		// The ignoreCreative flag is ignored and spectators are included, unlike Minecraft.
		class_1657 closest = null;
		double closestDistance = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
		for (class_1657 player : players) {
			double distance = player.method_5649(x, y, z);
			if (!player.removed && distance <= closestDistance) {
				closest = player;
				closestDistance = distance;
			}
		}
		return closest;
	}

	// scheduled block ticks that are due, then the ticking block entities
	public void tick() {
		time++;
		List<Object[]> due = new ArrayList<>();
		scheduledTicks.removeIf(tick -> (long) tick[2] <= time && due.add(tick));
		for (Object[] tick : due) {
			class_2338 pos = (class_2338) tick[0];
			class_2680 state = method_8320(pos);
			if (state.method_26204() == tick[1]) {
				state.method_26204().method_9588(state, (class_3218) this, pos, field_9229);
			}
		}
		for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
			if (blockEntity instanceof class_3000 tickable && method_8321(blockEntity.method_11016()) == blockEntity) {
				tickable.method_16896();
			}
		}
		entities.removeIf(entity -> entity.removed);
		players.removeIf(player -> player.removed);
	}
}
