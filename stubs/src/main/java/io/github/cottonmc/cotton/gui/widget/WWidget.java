// Stand-in for LibGui 2.3.0's WWidget: a widget's place and size, and the description it is validated against.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;

public class WWidget {
	protected int x, y, width = 18, height = 18;
	protected GuiDescription host;

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public boolean canResize() {
		return false;
	}

	public void validate(GuiDescription host) {
		this.host = host;
	}
}
