// Stand-in for Minecraft 1.16.1's Tickable (class_3000): a block entity the world ticks.
package net.minecraft;

public interface class_3000 {
	void method_16896();
}
