// Stand-in for Minecraft 1.16.1's Material (class_3614): only whether a block of it can be replaced by placing another.
package net.minecraft;

public class class_3614 {
	public static final class_3614 field_15959 = new class_3614(true), field_15920 = new class_3614(true);
	public static final class_3614 field_15914 = new class_3614(false), field_15953 = new class_3614(false), field_15932 = new class_3614(false);

	private final boolean replaceable;

	private class_3614(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean method_15800() {
		return replaceable;
	}
}
