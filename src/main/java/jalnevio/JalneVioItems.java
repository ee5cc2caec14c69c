/*
 * Gives every block registered under the mod's namespace a plain block item with the same
 * identifier, then registers the mob net item; it must run after JalneVioBlocks.register, or those
 * blocks are not found.
 */
package jalnevio;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import jalnevio.items.MobNetItem;

/**
 * An item for each of the mod's blocks, and the mob net.
 */
public class JalneVioItems {
	public static final class_1792 mobNet = new MobNetItem(new class_1792.class_1793().method_7889(1));

	public static void register() {
		for (class_2960 id : class_2378.field_11146.method_10235()) {
			if (id.method_12836().equals(JalneVio.prefix)) {
				class_2378.method_10230(class_2378.field_11142, id, new class_1747(class_2378.field_11146.method_10223(id), new class_1792.class_1793()));
			}
		}
		class_2378.method_10230(class_2378.field_11142, new class_2960(JalneVio.prefix, "mob_net"), mobNet);
	}
}
