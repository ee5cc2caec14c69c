// Stand-in for Minecraft 1.16.1's MinecraftClient (class_310): the one client of this process, its player, open
// screen and task queue.
package net.minecraft;

public class class_310 extends class_1255 {
	private static final class_310 instance = new class_310();

	public class_746 field_1724;
	public class_437 field_1755;
	// set by the host
	public class_3222 serverPlayer;

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
	}
}
