// Stand-in for Minecraft 1.16.1's ActionResult (class_1269): SUCCESS, PASS, FAIL.
package net.minecraft;

public enum class_1269 {
	field_5812, field_5811, field_5814
}
