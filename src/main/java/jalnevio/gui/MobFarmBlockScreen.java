/*
 * Client screen for MobFarmBlockController; the controller, player and title are passed unchanged
 * to CottonInventoryScreen, which draws the whole GUI.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class MobFarmBlockScreen extends CottonInventoryScreen<MobFarmBlockController> {
	public MobFarmBlockScreen(MobFarmBlockController container, class_1657 player,
			class_2561 title) {
		super(container, player, title);
	}

}
