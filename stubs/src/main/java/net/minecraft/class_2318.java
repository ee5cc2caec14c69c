// Stand-in for Minecraft 1.16.1's FacingBlock (class_2318); only its six-way FACING property is used.
package net.minecraft;

public abstract class class_2318 extends class_2248 {
	public static final class_2753 field_10927 = class_2753.method_11845("facing", class_2350.values());

	protected class_2318(class_4970.class_2251 settings) {
		super(settings);
	}
}
