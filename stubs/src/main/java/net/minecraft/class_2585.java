// Stand-in for Minecraft 1.16.1's LiteralText (class_2585).
package net.minecraft;

public class class_2585 extends class_2554 {
	public class_2585(String string) {
		super(string);
	}
}
