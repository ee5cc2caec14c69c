/*
 * Has no output slot; the two-slot inventory, the shared bars and the player inventory make up the
 * screen, and addPlayerInventory comes last because it validates the panel.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * The block to place (slot 0) above the bars, fuel (1) under them.
 */
public class PlacerBlockController extends MachineBlockController {
	public static class_3917<PlacerBlockController> TYPE;

	public PlacerBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 2);
		root.add(WItemSlot.of(blockInventory, 0), 1, 0);
		addBars(1, 1);
		root.add(WItemSlot.of(blockInventory, 1), 1, 2);
		addPlayerInventory(4);
	}
}
