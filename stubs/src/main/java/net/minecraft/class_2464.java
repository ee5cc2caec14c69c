// Stand-in for Minecraft 1.16.1's BlockRenderType (class_2464); nothing is drawn here.
package net.minecraft;

public enum class_2464 {
	field_11458
}
