// Stand-in for Minecraft 1.16.1's BlockEntity (class_2586): its type, world and position.
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> type;
	protected class_1937 field_11863;
	protected class_2338 field_11867;

	public class_2586(class_2591<?> type) {
		this.type = type;
	}

	void setLocation(class_1937 world, class_2338 pos) {
		field_11863 = world;
		field_11867 = pos;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public class_2680 method_11010() {
		return field_11863.method_8320(field_11867);
	}

	// the stand-in keeps no save files to mark
	public void method_5431() {
	}

	// the stand-in saves no worlds: the position stays with the world, a tag holds the type's id
	public class_2487 method_11007(class_2487 tag) {
		tag.method_10582("id", String.valueOf(class_2378.field_11137.method_10221(type)));
		return tag;
	}

	public void method_11014(class_2680 state, class_2487 tag) {
	}
}
