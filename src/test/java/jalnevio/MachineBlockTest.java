/*
 * Tests behaviour shared by the machine blocks, using the cobblestone generator and the fisher:
 * redstone power pausing a machine, the comparator reading, what opening a machine shows on server
 * and client, and smoke while burning.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.github.cottonmc.cotton.gui.widget.WBar;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2585;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3913;
import net.minecraft.class_465;

import jalnevio.blockentities.CobblestoneGeneratorBlockEntity;
import jalnevio.blockentities.FisherBlockEntity;
import jalnevio.blocks.MachineBlock;
import jalnevio.gui.FisherBlockController;
import jalnevio.gui.FisherBlockScreen;

class MachineBlockTest extends HostTest {
	/**
	 * Places a generator at pos, fills slots 0-2 as its screen lays them out and runs five ticks
	 * so it is burning with some progress.
	 */
	CobblestoneGeneratorBlockEntity burningGenerator(class_2338 pos) {
		CobblestoneGeneratorBlockEntity generator = blockEntity(place(JalneVioBlocks.cobblestoneGeneratorBlock, pos.method_10263(), pos.method_10260()));
		generator.method_5447(0, new class_1799(class_1802.field_8705));
		generator.method_5447(1, new class_1799(class_1802.field_8187));
		generator.method_5447(2, new class_1799(class_1802.field_8713));
		host.tick(5);
		return generator;
	}

	@Test
	void poweredMachinePausesAndTurnsOffFourTicksLate() {
		class_2338 pos = new class_2338(0, 1, 2);
		class_3913 properties = burningGenerator(pos).getPropertyDelegate();
		class_2338 redstone = pos.method_10093(class_2350.field_11034);
		host.world.method_8501(redstone, class_2378.field_11146.method_10223(new class_2960("redstone_block")).method_9564());
		// The POWERED property is set at once when the redstone block is placed.
		assertTrue(host.world.method_8320(pos).method_11654(MachineBlock.POWERED));
		int progress = properties.method_17390(1), fuel = properties.method_17390(0);
		host.tick(10);
		assertEquals(progress, properties.method_17390(1));
		// Progress is frozen while fuel still falls by one each tick.
		assertEquals(fuel - 10, properties.method_17390(0));

		host.world.method_8501(redstone, class_2246.field_10124.method_9564());
		host.tick(3);
		// Three ticks after the redstone block goes the machine still reads powered; the fourth
		// turns it off and runs one unpaused tick, adding one to progress.
		assertTrue(host.world.method_8320(pos).method_11654(MachineBlock.POWERED));
		host.tick(1);
		assertFalse(host.world.method_8320(pos).method_11654(MachineBlock.POWERED));
		assertEquals(progress + 1, properties.method_17390(1));
	}

	@Test
	void comparatorReadsTheFill() {
		class_2338 pos = place(JalneVioBlocks.cobblestoneGeneratorBlock, 0, 2);
		class_2680 state = host.world.method_8320(pos);
		// An empty inventory reads 0.
		assertEquals(0, state.method_26204().method_9572(state, host.world, pos));
		CobblestoneGeneratorBlockEntity generator = blockEntity(pos);
		generator.method_5447(0, new class_1799(class_1802.field_8705));
		// The other two slots stay empty; 1.5 / 4 * 14 = 5.25, rounded down to 5 before the one is
		// added.
		generator.method_5447(3, new class_1799(class_1802.field_20412, 32));
		// a full slot and a half one of four: (1 + 0.5) / 4 * 14, plus one
		assertEquals(6, state.method_26204().method_9572(state, host.world, pos));
	}

	@Test
	void openingShowsTheMachineUnderItsItemsNameAndCountsTheStat() {
		class_1799 stack = new class_1799(JalneVioBlocks.fisherBlock).method_7977(new class_2585("Lucky"));
		// The item's name is expected to become the screen's title.
		class_2338 pos = place(stack, 0, 2);
		FisherBlockEntity fisher = blockEntity(pos);
		fisher.method_5447(0, new class_1799(class_1802.field_8713));
		host.use(class_1799.field_8037, pos, class_2350.field_11036);

		assertEquals(1, host.player.stats.get(JalneVioBlocks.interactWithFisher));
		FisherBlockController server = assertInstanceOf(FisherBlockController.class, host.player.field_7512);
		// Ten machine slots plus 36 player inventory slots.
		assertEquals(10 + 36, server.field_7761.size());
		assertEquals(fisher.method_5438(0), server.field_7761.get(0).method_7677());
		List<WBar> bars = server.getRootPanel().children.stream().filter(WBar.class::isInstance).map(WBar.class::cast).toList();
		// Fuel bar reads property 0 against 2, progress bar property 1 against 3, as addBars
		// builds them.
		assertEquals(List.of(List.of(0, 2), List.of(1, 3)), bars.stream().map(bar -> List.of(bar.field, bar.max)).toList());

		class_465<?> screen = assertInstanceOf(FisherBlockScreen.class, class_310.method_1551().field_1755);
		assertEquals(new class_2585("Lucky"), screen.method_25440());
		FisherBlockController client = assertInstanceOf(FisherBlockController.class, screen.method_17577());
		// One tick lets slot contents and properties sync to the client controller.
		host.tick(1);
		assertEquals(class_1802.field_8713, client.field_7761.get(0).method_7677().method_7909());
		assertEquals(fisher.getPropertyDelegate().method_17390(3), client.getPropertyDelegate().method_17390(3));
	}

	@Test
	void burningMachineSmokes() {
		place(JalneVioBlocks.cobblestoneGeneratorBlock, 4, 4);
		host.tick(1);
		// An unfuelled generator makes no particles.
		assertTrue(host.clientWorld.particles.isEmpty());
		burningGenerator(new class_2338(0, 1, 2));
		assertTrue(host.clientWorld.particles.stream().allMatch(particle -> particle[0] == class_2398.field_11251 && (double) particle[3] >= 2.5 && (double) particle[3] < 2.6));
		// allMatch holds for an empty list, so this check is what proves smoke appeared.
		assertFalse(host.clientWorld.particles.isEmpty());
	}
}
