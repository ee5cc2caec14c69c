// Stand-in for Minecraft 1.16.1's LootTables (class_39): the table id the fisher rolls.
package net.minecraft;

public class class_39 {
	public static final class_2960 field_353 = new class_2960("gameplay/fishing");
}
