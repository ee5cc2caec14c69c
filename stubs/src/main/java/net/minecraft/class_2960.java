// Stand-in for Minecraft 1.16.1's Identifier (class_2960): "namespace:path", namespace "minecraft" when left out.
package net.minecraft;

public class class_2960 {
	private final String namespace, path;

	public class_2960(String id) {
		// This stub checks no characters. ":x" gets an empty namespace, while the game gives it
		// "minecraft".
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String method_12836() {
		return namespace;
	}

	public String method_12832() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 id && id.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
