// Stand-in for Minecraft 1.16.1's LivingEntity (class_1309): what it holds in each hand, and its death loot table.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

	protected class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? mainHand : offHand;
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) {
			mainHand = stack;
		} else {
			offHand = stack;
		}
	}

	public class_2960 method_5989() {
		class_2960 id = class_2378.field_11145.method_10221(method_5864());
		return new class_2960(id.method_12836(), "entities/" + id.method_12832());
	}
}
