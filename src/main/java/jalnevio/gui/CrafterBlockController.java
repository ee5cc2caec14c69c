package jalnevio.gui;

import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WItem;
import io.github.cottonmc.cotton.gui.widget.WItemSlot;

import java.util.Collections;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2588;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import jalnevio.JalneVio;
import jalnevio.networking.C2SCrafterResetPacket;

/**
 * The grid (slots 0-8), fuel (9) under the fuel bar, the output (10) under the result of the crafter's recipe, and a
 * button that resets the recipe.
 */
public class CrafterBlockController extends MachineBlockController {
	public static class_3917<CrafterBlockController> TYPE;

	public final class_3914 context;
	private final WItem recipeResult = new WItem(class_1799.field_8037);

	public CrafterBlockController(int syncId, class_1661 playerInventory, class_3914 context) {
		super(TYPE, syncId, playerInventory, context, 11);
		this.context = context;
		root.add(WItemSlot.of(blockInventory, 0, 3, 3), 0, 0);
		addBars(3, 1);
		root.add(WItemSlot.of(blockInventory, 9), 3, 2);
		root.add(recipeResult, 6, 0);
		root.add(WItemSlot.outputOf(blockInventory, 10), 6, 1);
		root.add(new WButton(new class_2588("gui." + JalneVio.prefix + ".crafter.reset")).setOnClick(C2SCrafterResetPacket::send), 6, 2, 3, 1);
		addPlayerInventory(4);
	}

	/**
	 * Shows the result of the crafter's recipe, empty when it has none.
	 */
	public void showRecipeResult(class_1799 result) {
		recipeResult.setItems(Collections.singletonList(result));
	}
}
