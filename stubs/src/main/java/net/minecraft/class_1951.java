// Stand-in for Minecraft 1.16.1's TickScheduler (class_1951).
package net.minecraft;

public interface class_1951<T> {
	void method_8676(class_2338 pos, T object, int delay);
}
