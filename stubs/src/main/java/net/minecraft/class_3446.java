// Stand-in for Minecraft 1.16.1's StatFormatter (class_3446); the stand-in shows no stats screen.
package net.minecraft;

public interface class_3446 {
	class_3446 field_16975 = new class_3446() {
	};
}
