// Stand-in for LibGui 2.3.0's WPlayerInvPanel: the player's 27 storage slots, then the hotbar.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_1661;

public class WPlayerInvPanel extends WPanel {
	public WPlayerInvPanel(class_1661 playerInventory) {
		children.add(new WItemSlot(playerInventory, 9, 9, 3, false));
		children.add(new WItemSlot(playerInventory, 0, 9, 1, false));
	}
}
