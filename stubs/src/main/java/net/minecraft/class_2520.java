// Stand-in for Minecraft 1.16.1's Tag (class_2520), the NBT value type.
package net.minecraft;

public interface class_2520 {
	class_2520 method_10707();
}
