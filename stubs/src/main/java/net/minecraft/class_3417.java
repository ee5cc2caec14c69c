// Stand-in for Minecraft 1.16.1's SoundEvents (class_3417).
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15006 = new class_3414();
}
