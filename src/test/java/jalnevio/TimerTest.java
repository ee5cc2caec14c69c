/*
 * Checks the timer block. It flips ENABLED every delay, 20 ticks by default, and powers the
 * machine beside it. Its screen sets the delay, and it drops itself when its support is removed.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WDynamicLabel;
import io.github.cottonmc.cotton.gui.widget.WTextField;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;

import jalnevio.blocks.MachineBlock;
import jalnevio.blocks.TimerBlock;
import jalnevio.gui.TimerScreen;

class TimerTest extends HostTest {
	boolean on(class_2338 pos) {
		return host.world.method_8320(pos).method_11654(TimerBlock.ENABLED);
	}

	@Test
	void timerTurnsOnAndOffEveryDelayTicksPoweringTheMachineBeside() {
		class_2338 timer = place(JalneVioBlocks.timerBlock, 0, 2);
		class_2338 machine = place(JalneVioBlocks.cobblestoneGeneratorBlock, 1, 2);
		host.tick(19);
		assertFalse(on(timer));
		host.tick(1);
		assertTrue(on(timer));
		// The generator one column over reads POWERED on the same tick the timer turns on.
		assertTrue(host.world.method_8320(machine).method_11654(MachineBlock.POWERED));
		host.tick(20);
		assertFalse(on(timer));
	}

	@Test
	void delaySetFromTheScreenChangesThePeriod() {
		class_2338 timer = place(JalneVioBlocks.timerBlock, 0, 2);
		host.use(class_1799.field_8037, timer, class_2350.field_11036);
		// Widgets are reached by position in the root panel: 0 the label, 1 the text field, 2 the
		// button. Reordering the screen's layout breaks this test.
		var widgets = ((TimerScreen) class_310.method_1551().field_1755).method_17577().getRootPanel().children;
		((WTextField) widgets.get(1)).setText("5");
		((WButton) widgets.get(2)).onClick(0, 0, 0);
		// With delay 5, the timer is still off after 4 ticks, on at the 5th and off 5 later.
		host.tick(4);
		assertEquals("5", ((WDynamicLabel) widgets.get(0)).text.get());
		assertFalse(on(timer));
		host.tick(1);
		assertTrue(on(timer));
		host.tick(5);
		assertFalse(on(timer));
	}

	@Test
	void timerWithoutSupportDropsAndIsGone() {
		class_2338 timer = place(JalneVioBlocks.timerBlock, 0, 2);
		host.world.method_8501(timer.method_10074(), class_2246.field_10124.method_9564());
		assertTrue(host.world.method_8320(timer).method_26215());
		// The drop is the first entity in the world's list.
		assertEquals(JalneVioBlocks.timerBlock.method_8389(), ((class_1542) host.world.entities.get(0)).method_6983().method_7909());
	}
}
