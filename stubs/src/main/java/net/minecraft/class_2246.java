// Stand-in for Minecraft 1.16.1's Blocks (class_2246): the few vanilla blocks the jobs and tests need, among them a
// redstone block that powers its neighbours and a carved pumpkin that faces a horizontal direction.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15959).method_9634()));
	/**
	 * Water is a plain block here, not a fluid block as in Minecraft.
	 */
	public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15920).method_9634().method_9632(100.0F)));
	public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(1.5F, 6.0F)));
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(2.0F, 6.0F)));
	/**
	 * Gravel and sand are plain blocks here, so they never fall as Minecraft's do.
	 */
	public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.6F)));
	public static final class_2248 field_10102 = register("sand", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(0.5F)));

	static {
		register("redstone_block", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15953).method_9629(5.0F, 6.0F)) {
			@Override
			public boolean method_9506(class_2680 state) {
				return true;
			}

			@Override
			public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
				return 15;
			}
		});
		// The oak log lacks Minecraft's axis property.
		register("oak_log", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(2.0F)));
		register("oak_planks", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15932).method_9629(2.0F, 3.0F)));
		register("bedrock", new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914).method_9632(-1.0F)));
		register("carved_pumpkin", new class_2383(class_4970.class_2251.method_9637(class_3614.field_15932).method_9632(1.0F)) {
		});
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
	}
}
