// Stand-in for LibGui 2.3.0's CottonInventoryScreen: no renderer, the screen holds its description and title.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_465;

public class CottonInventoryScreen<T extends SyncedGuiDescription> extends class_465<T> {
	public CottonInventoryScreen(T description, class_1657 player, class_2561 title) {
		super(description, player.field_7514, title);
	}
}
