// Stand-in for LibGui 2.3.0's WItem: shows items (nothing is drawn here).
package io.github.cottonmc.cotton.gui.widget;

import java.util.Collections;
import java.util.List;
import net.minecraft.class_1799;

public class WItem extends WWidget {
	public List<class_1799> items;

	public WItem(class_1799 stack) {
		setItems(Collections.singletonList(stack));
	}

	public WItem setItems(List<class_1799> items) {
		this.items = items;
		return this;
	}
}
