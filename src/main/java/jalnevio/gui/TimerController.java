/*
 * Builds the timer screen with no block inventory, only a one-entry delegate; the label reads
 * entry 0 each time it draws, so it follows the delay as it syncs from the server.
 */
package jalnevio.gui;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WDynamicLabel;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WTextField;

import net.minecraft.class_1661;
import net.minecraft.class_2588;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import jalnevio.JalneVio;
import jalnevio.networking.C2STimerConfigurationPacket;

/**
 * Shows the delay (property 0); the button sends the one typed in the field.
 */
public class TimerController extends SyncedGuiDescription {
	public static class_3917<TimerController> TYPE;

	public TimerController(int syncId, class_1661 playerInventory, class_3914 context) {
		// Passing null as the inventory leaves the screen with player slots only.
		super(TYPE, syncId, playerInventory, null, getBlockPropertyDelegate(context, 1));
		WGridPanel root = new WGridPanel();
		setRootPanel(root);
		root.add(new WDynamicLabel(() -> String.valueOf(propertyDelegate.method_17390(0))), 0, 1);
		WTextField field = new WTextField(new class_2588("gui." + JalneVio.prefix + ".timer.delay"));
		root.add(field, 1, 1, 4, 1);
		// saved as a short
		root.add(new WButton(new class_2588("gui." + JalneVio.prefix + ".timer.set")).setOnClick(() -> {
			// One to four digits only, so at most 9999; empty text, signs or longer numbers send
			// nothing.
			if (field.getText().matches("\\d{1,4}")) {
				C2STimerConfigurationPacket.send(Integer.parseInt(field.getText()));
			}
		}), 5, 1, 2, 1);
		root.validate(this);
	}
}
