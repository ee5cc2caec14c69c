// Stand-in for Minecraft 1.16.1's LootContextParameter (class_169).
package net.minecraft;

public class class_169<T> {
	private final String name;

	public class_169(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
