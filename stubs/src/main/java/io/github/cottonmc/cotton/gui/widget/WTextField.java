// Stand-in for LibGui 2.3.0's WTextField: the text the player types.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_2561;

public class WTextField extends WWidget {
	private String text = "";

	public WTextField(class_2561 suggestion) {
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
