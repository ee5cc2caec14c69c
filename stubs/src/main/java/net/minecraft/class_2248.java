// Stand-in for Minecraft 1.16.1's Block (class_2248): builds its states from the properties it adds, and drops its loot.
package net.minecraft;

import java.util.List;
import java.util.Random;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;
	class_1792 item;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		field_10647 = builder.build(class_2680::new);
		defaultState = field_10647.method_11664();
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public class_2680 method_9605(class_1750 ctx) {
		return method_9564();
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
	}

	public boolean method_26161() {
		return this instanceof class_2343;
	}

	@Override
	public class_1792 method_8389() {
		return item != null ? item : class_1802.field_8162;
	}

	public String method_9539() {
		class_2960 id = class_2378.field_11146.method_10221(this);
		return "block." + id.method_12836() + "." + id.method_12832();
	}

	public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
		// Only whether the box is empty is kept, not its geometry as in Minecraft.
		return new class_265(x1 >= x2 || y1 >= y2 || z1 >= z2);
	}

	// in the stand-in a face can hold a block when its collision shape is not empty
	public static boolean method_16361(class_1922 world, class_2338 pos) {
		return !world.method_8320(pos).method_26220(world, pos).method_1110();
	}

	// the block's loot table, blocks/<path>
	public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity) {
		class_2960 id = class_2378.field_11146.method_10221(state.method_26204());
		// The loot context holds only the random; Minecraft's also sets the position, tool and
		// block entity.
		return world.method_8503().method_3857().method_367(new class_2960(id.method_12836(), "blocks/" + id.method_12832())).method_319(new class_47(world.field_9229));
	}

	public static void method_9610(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity) {
		if (world instanceof class_3218 serverWorld) {
			method_9562(state, serverWorld, pos, blockEntity).forEach(stack -> method_9577(world, pos, stack));
		}
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		// Drops spawn at the centre, without Minecraft's random offset or gamerule check.
		world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
	}
}
