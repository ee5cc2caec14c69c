// Stand-in for Minecraft 1.16.1's LootContextTypes (class_173): fishing needs a position and a tool.
package net.minecraft;

public class class_173 {
	public static final class_176 field_1176 = new class_176.class_177().method_781(class_181.field_1232).method_781(class_181.field_1229).method_780(class_181.field_1226).method_782();
}
