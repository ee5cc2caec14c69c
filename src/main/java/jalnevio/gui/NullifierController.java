/*
 * Has no bars, so it builds directly on SyncedGuiDescription with a one-slot block inventory and a
 * property delegate of size 0; the single slot sits at (4, 1) and the player inventory from row 3.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import net.minecraft.class_1661;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

/**
 * One slot; what is put in it is gone.
 */
public class NullifierController extends SyncedGuiDescription {
	public static class_3917<NullifierController> TYPE;

	public NullifierController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, getBlockInventory(context, 1), getBlockPropertyDelegate(context, 0));
		WGridPanel root = new WGridPanel();
		setRootPanel(root);
		root.add(WItemSlot.of(blockInventory, 0), 4, 1);
		root.add(createPlayerInventoryPanel(), 0, 3);
		root.validate(this);
	}
}
