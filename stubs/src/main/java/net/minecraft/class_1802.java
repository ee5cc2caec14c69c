// Stand-in for Minecraft 1.16.1's Items (class_1802): the few vanilla items the jobs and tests need, and an item for
// each other block of the stand-in's Blocks.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
	public static final class_1792 field_20412 = register("cobblestone", new class_1747(class_2246.field_10445, new class_1792.class_1793()));
	public static final class_1792 field_8110 = register("gravel", new class_1747(class_2246.field_10255, new class_1792.class_1793()));
	public static final class_1792 field_8858 = register("sand", new class_1747(class_2246.field_10102, new class_1792.class_1793()));
	public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
	public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
	public static final class_1792 field_8187 = register("lava_bucket", new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
	public static final class_1792 field_8713 = register("coal", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8429 = register("cod", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8046 = register("beef", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8317 = register("wheat_seeds", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8324 = register("bone_meal", new class_1792(new class_1792.class_1793()));

	static {
		// In the game some blocks have no item of their own; here every registered block that
		// lacks one, but the one excluded below, gets a BlockItem named by its id's path.
		for (class_2960 id : class_2378.field_11146.method_10235()) {
			class_2248 block = class_2378.field_11146.method_10223(id);
			if (block.item == null && block != class_2246.field_10382) {
				register(id.method_12832(), new class_1747(block, new class_1792.class_1793()));
			}
		}
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_2378.field_11142, new class_2960(id), item);
	}
}
