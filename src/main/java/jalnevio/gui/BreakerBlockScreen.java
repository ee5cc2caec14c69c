/*
 * Client screen for BreakerBlockController; it passes the controller, player and title unchanged
 * to CottonInventoryScreen, which does all drawing.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class BreakerBlockScreen extends CottonInventoryScreen<BreakerBlockController> {
	public BreakerBlockScreen(BreakerBlockController container, class_1657 player,
			class_2561 title) {
		super(container, player, title);
	}

}
