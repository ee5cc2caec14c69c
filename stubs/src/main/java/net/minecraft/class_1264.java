// Stand-in for Minecraft 1.16.1's ItemScatterer (class_1264): drops an inventory's stacks where it stood.
package net.minecraft;

public class class_1264 {
	public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) {
				class_2248.method_9577(world, pos, inventory.method_5438(slot));
			}
		}
	}
}
