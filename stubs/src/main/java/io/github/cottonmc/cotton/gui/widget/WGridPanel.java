// Stand-in for LibGui 2.3.0's WGridPanel: places widgets on an 18-pixel grid.
package io.github.cottonmc.cotton.gui.widget;

public class WGridPanel extends WPanel {
	protected int grid = 18;

	public void add(WWidget widget, int x, int y) {
		add(widget, x, y, 1, 1);
	}

	public void add(WWidget widget, int x, int y, int width, int height) {
		children.add(widget);
		widget.setLocation(x * grid, y * grid);
		if (widget.canResize()) {
			widget.setSize(width * grid, height * grid);
		}
	}
}
