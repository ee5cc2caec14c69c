// Stand-in for Minecraft 1.16.1's ItemPlacementContext (class_1750): the clicked block if it can be replaced, else its
// neighbour on the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
	private final boolean replacesClicked;

	public class_1750(class_1838 context) {
		super(context.method_8036(), context.method_20287(), new class_3965(null, context.method_8038(), context.method_8037(), false));
		replacesClicked = context.method_8045().method_8320(context.method_8037()).method_26207().method_15800();
	}

	@Override
	public class_2338 method_8037() {
		return replacesClicked ? super.method_8037() : super.method_8037().method_10093(method_8038());
	}

	public boolean method_7716() {
		return method_8045().method_8320(method_8037()).method_26207().method_15800();
	}

	public class_2350 method_8042() {
		return class_2350.method_10150(method_8036().field_6031);
	}
}
