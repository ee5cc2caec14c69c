// Stand-in for LibGui 2.3.0's PropertyDelegateHolder: a block entity whose properties its screen shows.
package io.github.cottonmc.cotton.gui;

import net.minecraft.class_3913;

public interface PropertyDelegateHolder {
	class_3913 getPropertyDelegate();
}
