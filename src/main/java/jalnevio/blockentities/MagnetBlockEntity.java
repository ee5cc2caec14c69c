/*
 * Pulls loose item entities toward this block. Each call of method_16896 collects every
 * class_1299.field_6052 entity in a box around the block centre. For each one where method_24828
 * is true, it calls method_5859 with the centre coordinates.
 */
package jalnevio.blockentities;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_3000;

import jalnevio.JalneVioBlocks;

public class MagnetBlockEntity extends class_2586 implements class_3000 {
	public MagnetBlockEntity() {
		super(JalneVioBlocks.magnetBlockEntity);
	}

	public void method_16896() {
		class_243 currentPos = class_243.method_24954(method_11016());
		currentPos = currentPos.method_1031(0.5, 0.5, 0.5);

		// The box runs from 5 below to 6 above the centre on each axis: a block at (10, 64, 10)
		// has centre (10.5, 64.5, 10.5), so x spans 5.5 to 16.5.
		List<class_1542> entities = field_11863.method_18023(class_1299.field_6052,
				new class_238(currentPos.method_10216() - 5, currentPos.method_10214() - 5,
						currentPos.method_10215() - 5, currentPos.method_10216() + 6, currentPos.method_10214() + 6,
						currentPos.method_10215() + 6),
				new Predicate<class_1542>() {
					// Accepts everything, so only the type and the box filter.
					@Override
					public boolean test(class_1542 itemEntity) {
						return true;
					}
				});

		for (int i = 0; i < entities.size(); i++) {
			class_1542 item = entities.get(i);
			if (item.method_24828()) {
				item.method_5859(currentPos.method_10216(), currentPos.method_10214(), currentPos.method_10215());
			}
		}
	}
}
