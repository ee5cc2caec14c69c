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

	public OptionalInt method_17355(class_3908 factory) {
		return OptionalInt.empty();
	}
}
