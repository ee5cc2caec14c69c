// Stand-in for Minecraft 1.16.1's DustParticleEffect (class_2390).
package net.minecraft;

public class class_2390 implements class_2394 {
	public static final class_2390 field_11188 = new class_2390();
}
