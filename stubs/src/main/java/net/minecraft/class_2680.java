// Stand-in for Minecraft 1.16.1's BlockState (class_2680): a block with its property values; its queries ask the block.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
	public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		super(block, values);
	}

	@Override
	protected class_2680 create(Map<class_2769<?>, Comparable<?>> values) {
		return new class_2680(owner, values);
	}

	public class_2248 method_26204() {
		return owner;
	}

	public boolean method_27852(class_2248 block) {
		return owner == block;
	}

	public boolean method_26215() {
		// In this stub, only this one block counts as empty. In the game, every air block counts.
		return owner == class_2246.field_10124;
	}

	public class_3614 method_26207() {
		return owner.settings.material;
	}

	public float method_26214(class_1922 world, class_2338 pos) {
		return owner.settings.hardness;
	}

	public class_265 method_26220(class_1922 world, class_2338 pos) {
		return owner.method_9549(this, world, pos, null);
	}

	public boolean method_26184(class_4538 world, class_2338 pos) {
		return owner.method_9558(this, world, pos);
	}

	public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) {
		return owner.method_9524(this, world, pos, direction);
	}

	public class_3908 method_26196(class_1937 world, class_2338 pos) {
		return owner.method_17454(this, world, pos);
	}
}
