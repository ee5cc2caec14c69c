package jalnevio.gui;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WBar;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;

import net.minecraft.class_1661;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import jalnevio.JalneVio;

/**
 * Base of the machine screens. The server gets the block's inventory and properties (0 fuel, 1 progress, 2 max fuel,
 * 3 speed) through the context; the client gets empty ones of the same sizes, which the game keeps in sync.
 */
public class MachineBlockController extends SyncedGuiDescription {
	private static final class_2960 FUEL_BACKGROUND = new class_2960(JalneVio.prefix, "textures/gui/fuel_background.png");
	private static final class_2960 FUEL = new class_2960(JalneVio.prefix, "textures/gui/fuel.png");
	private static final class_2960 PROGRESS_BACKGROUND = new class_2960(JalneVio.prefix, "textures/gui/progress_background.png");
	private static final class_2960 PROGRESS = new class_2960(JalneVio.prefix, "textures/gui/progress.png");

	protected final WGridPanel root = new WGridPanel();

	public MachineBlockController(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, int size) {
		super(type, syncId, playerInventory, getBlockInventory(context, size), getBlockPropertyDelegate(context, 4));
		setRootPanel(root);
	}

	/**
	 * The fuel bar at (x, y) and the progress bar in the two cells right of it.
	 */
	protected void addBars(int x, int y) {
		root.add(new WBar(FUEL_BACKGROUND, FUEL, 0, 2, WBar.Direction.UP), x, y);
		root.add(new WBar(PROGRESS_BACKGROUND, PROGRESS, 1, 3, WBar.Direction.RIGHT), x + 1, y, 2, 1);
	}

	/**
	 * Adds the player's inventory at the given row and makes the slots.
	 */
	protected void addPlayerInventory(int row) {
		root.add(createPlayerInventoryPanel(), 0, row);
		root.validate(this);
	}
}
