// Stand-in for LibGui 2.3.0's WPanel: validating a panel validates its children.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;
import java.util.ArrayList;
import java.util.List;

public class WPanel extends WWidget {
	public final List<WWidget> children = new ArrayList<>();

	@Override
	public void validate(GuiDescription host) {
		super.validate(host);
		children.forEach(child -> child.validate(host));
	}
}
