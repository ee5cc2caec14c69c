// Stand-in for LibGui 2.3.0's WButton: a click, on the client only, runs its action.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_5348;

public class WButton extends WWidget {
	private Runnable onClick;

	public WButton(class_5348 label) {
	}

	public WButton setOnClick(Runnable onClick) {
		this.onClick = onClick;
		return this;
	}

	public void onClick(int x, int y, int button) {
		onClick.run();
	}
}
