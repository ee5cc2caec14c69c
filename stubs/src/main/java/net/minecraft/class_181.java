// Stand-in for Minecraft 1.16.1's LootContextParameters (class_181), the ones the mod sets.
package net.minecraft;

public class class_181 {
	public static final class_169<class_1297> field_1226 = new class_169<>("this_entity");
	public static final class_169<class_1657> field_1233 = new class_169<>("last_damage_player");
	public static final class_169<class_1297> field_1227 = new class_169<>("direct_killer_entity");
	public static final class_169<class_2338> field_1232 = new class_169<>("position");
	public static final class_169<class_1799> field_1229 = new class_169<>("tool");
}
