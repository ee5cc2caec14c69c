// Stand-in for Minecraft 1.16.1's BlockWithEntity (class_2237): its block entity is its screen handler factory.
package net.minecraft;

public abstract class class_2237 extends class_2248 implements class_2343 {
	protected class_2237(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
		return world.method_8321(pos) instanceof class_3908 factory ? factory : null;
	}
}
