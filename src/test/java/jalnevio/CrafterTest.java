/*
 * Tests the crafter through its opened screen: the shown result follows the recipe the grid
 * matched, crafting uses fuel from slot 9 and fills slot 10, the reset button lets a changed grid
 * match another recipe, and a grid matching nothing makes nothing.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WItem;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import jalnevio.blockentities.CrafterBlockEntity;
import jalnevio.gui.CrafterBlockController;
import jalnevio.gui.CrafterBlockScreen;

class CrafterTest extends HostTest {
	CrafterBlockEntity crafter;
	CrafterBlockController screen;

	/**
	 * Places the crafter at (0, 1, 2) with one fuel item in slot 9, opens it and keeps the
	 * client-side controller of the opened screen.
	 */
	void open() {
		class_2338 pos = place(JalneVioBlocks.crafterBlock, 0, 2);
		crafter = blockEntity(pos);
		crafter.method_5447(9, new class_1799(class_1802.field_8713));
		host.use(class_1799.field_8037, pos, class_2350.field_11036);
		screen = ((CrafterBlockScreen) class_310.method_1551().field_1755).method_17577();
	}

	class_1799 item(String id, int count) {
		return new class_1799(class_2378.field_11142.method_10223(new class_2960(id)), count);
	}

	class_1799 shown() {
		return screen.getRootPanel().children.stream().filter(WItem.class::isInstance).map(WItem.class::cast).findFirst().get().items.get(0);
	}

	@Test
	void crafterMakesItsRecipesResultAndTheScreenShowsIt() {
		open();
		crafter.method_5447(1, item("oak_planks", 2));
		crafter.method_5447(4, item("oak_planks", 2));
		host.tick(2);
		// Two ticks are enough for a recipe to be chosen and shown.
		assertEquals(class_1802.field_8600, shown().method_7909());
		host.tick(40);
		assertEquals(4, crafter.method_5438(10).method_7947());
		assertEquals(class_1802.field_8600, crafter.method_5438(10).method_7909());
		// One craft took one from each grid stack, 2 down to 1, and gave four items.
		assertEquals(1, crafter.method_5438(4).method_7947());
	}

	@Test
	void resetClearsTheShownResultAndLetsANewGridPickANewRecipe() {
		open();
		crafter.method_5447(0, item("oak_planks", 1));
		crafter.method_5447(3, item("oak_planks", 1));
		host.tick(2);
		crafter.method_5447(0, class_1799.field_8037);
		crafter.method_5447(3, item("oak_log", 1));
		// The grid no longer matches the recipe chosen from the planks, so fifty ticks make
		// nothing.
		host.tick(50);
		assertTrue(crafter.method_5438(10).method_7960());
		screen.getRootPanel().children.stream().filter(WButton.class::isInstance).map(WButton.class::cast).findFirst().get().onClick(0, 0, 0);
		host.tick(1);
		// One tick after the click the shown result is empty; the next picks the log's recipe.
		assertTrue(shown().method_7960());
		host.tick(1);
		assertEquals(item("oak_planks", 1).method_7909(), shown().method_7909());
		host.tick(40);
		assertEquals(4, crafter.method_5438(10).method_7947());
	}

	@Test
	void gridMatchingNoRecipeMakesNothing() {
		open();
		crafter.method_5447(0, new class_1799(class_1802.field_8600));
		host.tick(100);
		assertTrue(crafter.method_5438(10).method_7960());
		assertEquals(1, crafter.method_5438(9).method_7947());
		assertTrue(shown().method_7960());
	}
}
