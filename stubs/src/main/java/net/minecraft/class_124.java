// Stand-in for Minecraft 1.16.1's Formatting (class_124): only the colour the mod uses.
package net.minecraft;

public enum class_124 {
	field_1080
}
