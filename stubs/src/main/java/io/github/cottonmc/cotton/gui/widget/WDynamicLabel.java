// Stand-in for LibGui 2.3.0's WDynamicLabel: a label whose text is read when drawn.
package io.github.cottonmc.cotton.gui.widget;

import java.util.function.Supplier;

public class WDynamicLabel extends WWidget {
	public final Supplier<String> text;

	public WDynamicLabel(Supplier<String> text) {
		this.text = text;
	}
}
