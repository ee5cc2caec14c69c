// Stand-in for Minecraft 1.16.1's BlockItem (class_1747): places its block where the player uses it.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		block.item = this;
	}

	public class_2248 method_7711() {
		return block;
	}

	@Override
	public String method_7876() {
		return block.method_9539();
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		return method_7712(new class_1750(context));
	}

	public class_1269 method_7712(class_1750 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		class_2680 state = block.method_9605(context);
		if (!context.method_7716() || state == null || !state.method_26184(world, pos)) {
			return class_1269.field_5814;
		}
		world.method_8652(pos, state, 11);
		class_1799 stack = context.method_8041();
		block.method_9567(world, pos, state, context.method_8036(), stack);
		// The stack shrinks even for a creative player, whom the game spares, and no placement
		// sound plays.
		stack.method_7934(1);
		return class_1269.field_5812;
	}
}
