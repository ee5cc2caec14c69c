// Stand-in for LibGui 2.3.0's WItemSlot: a grid of slots of an inventory, added to the screen handler when validated.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;
import net.minecraft.class_1263;
import net.minecraft.class_1735;

public class WItemSlot extends WWidget {
	private final class_1263 inventory;
	private final int startIndex, slotsWide, slotsHigh;

	public WItemSlot(class_1263 inventory, int startIndex, int slotsWide, int slotsHigh, boolean big) {
		this.inventory = inventory;
		this.startIndex = startIndex;
		this.slotsWide = slotsWide;
		this.slotsHigh = slotsHigh;
	}

	public static WItemSlot of(class_1263 inventory, int index) {
		return new WItemSlot(inventory, index, 1, 1, false);
	}

	public static WItemSlot of(class_1263 inventory, int startIndex, int slotsWide, int slotsHigh) {
		return new WItemSlot(inventory, startIndex, slotsWide, slotsHigh, false);
	}

	public static WItemSlot outputOf(class_1263 inventory, int index) {
		return new WItemSlot(inventory, index, 1, 1, true);
	}

	@Override
	public void validate(GuiDescription host) {
		super.validate(host);
		for (int index = startIndex; index < startIndex + slotsWide * slotsHigh; index++) {
			// Every slot here sits at the widget's own x and y, and big is ignored, unlike LibGui,
			// which spaces slots 18 pixels apart.
			host.addSlotPeer(new class_1735(inventory, index, x, y));
		}
	}
}
