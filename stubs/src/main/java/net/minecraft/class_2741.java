// Stand-in for Minecraft 1.16.1's Properties (class_2741): the shared block state properties the mod uses.
package net.minecraft;

public class class_2741 {
	public static final class_2746 field_12484 = class_2746.method_11825("powered");
	public static final class_2746 field_12515 = class_2746.method_11825("enabled");
}
