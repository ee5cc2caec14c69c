package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * Water bucket (slot 0) and lava bucket (1) side by side, fuel (2) under the fuel bar, cobblestone out of slot 3.
 */
public class CobblestoneGeneratorBlockController extends MachineBlockController {
	public static class_3917<CobblestoneGeneratorBlockController> TYPE;

	public CobblestoneGeneratorBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 4);
		root.add(WItemSlot.of(blockInventory, 0), 1, 0);
		root.add(WItemSlot.of(blockInventory, 1), 2, 0);
		addBars(1, 1);
		root.add(WItemSlot.of(blockInventory, 2), 1, 2);
		root.add(WItemSlot.outputOf(blockInventory, 3), 4, 1);
		addPlayerInventory(4);
	}
}
