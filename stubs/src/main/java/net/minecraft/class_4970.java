// Stand-in for Minecraft 1.16.1's AbstractBlock (class_4970): the block callbacks with the game's defaults, and block settings.
package net.minecraft;

import java.util.Random;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public boolean method_9498(class_2680 state) {
		return false;
	}

	public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
		return 0;
	}

	public boolean method_9506(class_2680 state) {
		return false;
	}

	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return 0;
	}

	public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return 0;
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_265.FULL;
	}

	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return settings.collidable ? method_9530(state, world, pos, context) : class_265.EMPTY;
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	// a block with a block entity loses it when another block takes its place
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (this instanceof class_2343 && !newState.method_27852(state.method_26204())) {
			world.removeBlockEntity(pos);
		}
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
		return state;
	}

	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
	}

	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
	}

	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
		return null;
	}

	public static class class_2251 {
		final class_3614 material;
		float hardness;
		boolean collidable = true;

		private class_2251(class_3614 material) {
			this.material = material;
		}

		public static class_2251 method_9637(class_3614 material) {
			return new class_2251(material);
		}

		public class_2251 method_9629(float hardness, float resistance) {
			// This stub drops the resistance, which the game keeps as blast resistance.
			this.hardness = hardness;
			return this;
		}

		public class_2251 method_9632(float strength) {
			return method_9629(strength, strength);
		}

		// the stand-in draws nothing, so there is no opacity to keep
		public class_2251 method_22488() {
			return this;
		}

		public class_2251 method_9634() {
			// The game also clears the opaque setting here.
			collidable = false;
			return this;
		}
	}
}
