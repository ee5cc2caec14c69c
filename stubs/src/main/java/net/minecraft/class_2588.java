// Stand-in for Minecraft 1.16.1's TranslatableText (class_2588): a translation key; the stand-in translates nothing.
package net.minecraft;

public class class_2588 extends class_2554 {
	public class_2588(String key) {
		super(key);
	}
}
