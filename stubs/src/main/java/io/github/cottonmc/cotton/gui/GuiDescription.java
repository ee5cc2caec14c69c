// Stand-in for LibGui 2.3.0's GuiDescription: what the widgets of a screen validate against.
package io.github.cottonmc.cotton.gui;

import net.minecraft.class_1735;
import net.minecraft.class_3913;

public interface GuiDescription {
	class_3913 getPropertyDelegate();

	void addSlotPeer(class_1735 slot);
}
