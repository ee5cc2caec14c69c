// Stand-in for LibGui 2.3.0's WBar: drawn filled as the host's property `field` over property `max` (nothing is drawn here).
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_2960;

public class WBar extends WWidget {
	public final class_2960 bg, bar;
	public final int field, max;
	public final Direction direction;

	public WBar(class_2960 bg, class_2960 bar, int field, int max, Direction direction) {
		this.bg = bg;
		this.bar = bar;
		this.field = field;
		this.max = max;
		this.direction = direction;
	}

	@Override
	public boolean canResize() {
		return true;
	}

	public enum Direction {
		UP, RIGHT, DOWN, LEFT
	}
}
