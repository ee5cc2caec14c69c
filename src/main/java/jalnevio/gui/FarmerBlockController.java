package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * The seed (slot 0) and bone meal (2) above the bars, fuel (1) under them, the crop in slots 3-11.
 */
public class FarmerBlockController extends MachineBlockController {
	public static class_3917<FarmerBlockController> TYPE;

	public FarmerBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 12);
		root.add(WItemSlot.of(blockInventory, 0), 1, 0);
		root.add(WItemSlot.of(blockInventory, 2), 2, 0);
		addBars(1, 1);
		root.add(WItemSlot.of(blockInventory, 1), 1, 2);
		root.add(WItemSlot.of(blockInventory, 3, 3, 3), 4, 0);
		addPlayerInventory(4);
	}
}
