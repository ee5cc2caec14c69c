/*
 * Client screen for PlacerBlockController; CottonInventoryScreen gets the controller, player and
 * title unchanged and draws everything.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class PlacerBlockScreen extends CottonInventoryScreen<PlacerBlockController> {
	public PlacerBlockScreen(PlacerBlockController container, class_1657 player,
			class_2561 title) {
		super(container, player, title);
	}

}
