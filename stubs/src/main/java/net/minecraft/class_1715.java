// Stand-in for Minecraft 1.16.1's CraftingInventory (class_1715): a crafting grid; the stand-in tells its handler nothing.
package net.minecraft;

public class class_1715 extends class_1277 {
	final int width, height;

	public class_1715(class_1703 handler, int width, int height) {
		super(width * height);
		this.width = width;
		this.height = height;
	}
}
