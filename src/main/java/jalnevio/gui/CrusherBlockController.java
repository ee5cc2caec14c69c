package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * The input (slot 0) above the bars, fuel (1) under them, the crushed output out of slot 2.
 */
public class CrusherBlockController extends MachineBlockController {
	public static class_3917<CrusherBlockController> TYPE;

	public CrusherBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 3);
		root.add(WItemSlot.of(blockInventory, 0), 1, 0);
		addBars(1, 1);
		root.add(WItemSlot.of(blockInventory, 1), 1, 2);
		root.add(WItemSlot.outputOf(blockInventory, 2), 4, 1);
		addPlayerInventory(4);
	}
}
