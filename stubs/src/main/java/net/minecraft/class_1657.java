// Stand-in for Minecraft 1.16.1's PlayerEntity (class_1657): inventory, open screen handler and stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
	public final class_1661 field_7514 = new class_1661(this);
	public class_1703 field_7512;
	public final Map<class_3445<?>, Integer> stats = new HashMap<>();

	protected class_1657(class_1937 world) {
		super(null, world);
	}

	public void method_7259(class_3445<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	// the entity's own answer first; when it passes, the held item's
	public class_1269 method_7287(class_1297 entity, class_1268 hand) {
		class_1269 result = entity.method_5688(this, hand);
		class_1799 stack = method_5998(hand);
		return result == class_1269.field_5811 && entity instanceof class_1309 living && !stack.method_7960() ? stack.method_7909().method_7847(stack, this, living, hand) : result;
	}

	public OptionalInt method_17355(class_3908 factory) {
		return OptionalInt.empty();
	}
}
