package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * The mob net (slot 0) above the bars, fuel (1) under them, the loot in slots 2-10.
 */
public class MobFarmBlockController extends MachineBlockController {
	public static class_3917<MobFarmBlockController> TYPE;

	public MobFarmBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 11);
		root.add(WItemSlot.of(blockInventory, 0), 1, 0);
		addBars(1, 1);
		root.add(WItemSlot.of(blockInventory, 1), 1, 2);
		root.add(WItemSlot.of(blockInventory, 2, 3, 3), 4, 0);
		addPlayerInventory(4);
	}
}
