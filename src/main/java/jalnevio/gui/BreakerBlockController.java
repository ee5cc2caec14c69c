/*
 * Breaker screen on the ten-slot machine base: slot 0 sits under the fuel bar and slots 1-9 form a
 * 3x3 grid right of the bars.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

public class BreakerBlockController extends MachineBlockController {
	public static class_3917<BreakerBlockController> TYPE;

	public BreakerBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 10);
		addBars(1, 1);
		root.add(WItemSlot.of(blockInventory, 0), 1, 2);
		root.add(WItemSlot.of(blockInventory, 1, 3, 3), 4, 0);
		addPlayerInventory(4);
	}
}
