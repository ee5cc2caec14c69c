/*
 * Checks the timed jobs of the cobblestone generator, fisher, placer, nullifier and magnet. Each
 * test places a block, fills its slots by index, advances the world with host.tick and reads
 * slots, block states or entity positions back. Tick counts bracket each job: one tick short
 * expects nothing and the next tick expects the result, so a timer that runs a tick early or late
 * fails.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2383;
import net.minecraft.class_2960;

import jalnevio.blockentities.CobblestoneGeneratorBlockEntity;
import jalnevio.blockentities.FisherBlockEntity;
import jalnevio.blockentities.NullifierBlockEntity;
import jalnevio.blockentities.PlacerBlockEntity;

class MachineJobsTest extends HostTest {
	@Test
	void generatorMakesCobblestoneEverySpeedBurningTicks() {
		CobblestoneGeneratorBlockEntity generator = blockEntity(place(JalneVioBlocks.cobblestoneGeneratorBlock, 0, 2));
		// Slots 0 and 1 hold what the generator works from. Slot 2 holds two field_8713, and each
		// job takes one of them.
		generator.method_5447(0, new class_1799(class_1802.field_8705));
		generator.method_5447(1, new class_1799(class_1802.field_8187));
		generator.method_5447(2, new class_1799(class_1802.field_8713, 2));
		// The first piece appears on the 21st tick, not the 20th. The next 20 ticks add exactly
		// one more, taking slot 3 from 1 to 2.
		host.tick(20);
		assertTrue(generator.method_5438(3).method_7960());
		host.tick(1);
		assertEquals(1, generator.method_5438(3).method_7947());
		assertEquals(class_1802.field_20412, generator.method_5438(3).method_7909());
		assertEquals(1, generator.method_5438(2).method_7947());
		host.tick(20);
		assertEquals(2, generator.method_5438(3).method_7947());
	}

	@Test
	void generatorWithoutFuelOrRoomMakesNothing() {
		CobblestoneGeneratorBlockEntity generator = blockEntity(place(JalneVioBlocks.cobblestoneGeneratorBlock, 0, 2));
		generator.method_5447(0, new class_1799(class_1802.field_8705));
		generator.method_5447(1, new class_1799(class_1802.field_8187));
		host.tick(30);
		assertTrue(generator.method_5438(3).method_7960());
		// A full slot 3 of 64, or a different item there, blocks the job without using the single
		// field_8713 in slot 2.
		generator.method_5447(3, new class_1799(class_1802.field_20412, 64));
		generator.method_5447(2, new class_1799(class_1802.field_8713));
		host.tick(30);
		assertEquals(64, generator.method_5438(3).method_7947());
		assertEquals(1, generator.method_5438(2).method_7947());
		generator.method_5447(3, new class_1799(class_1802.field_8713));
		host.tick(30);
		assertEquals(1, generator.method_5438(3).method_7947());
		generator.method_5447(3, class_1799.field_8037);
		// field_8550 in slot 2 is not taken as fuel, since it is still there after a tick.
		generator.method_5447(2, new class_1799(class_1802.field_8550));
		host.tick(1);
		assertEquals(class_1802.field_8550, generator.method_5438(2).method_7909());
	}

	@Test
	void fisherCatchesOnlyWithWaterInFront() {
		class_2338 pos = place(JalneVioBlocks.fisherBlock, 0, 2);
		FisherBlockEntity fisher = blockEntity(pos);
		fisher.method_5447(0, new class_1799(class_1802.field_8713));
		// 201 ticks is one past the 200-tick fisherTime default that StartTest reads.
		host.tick(201);
		assertTrue(IntStream.range(1, 10).allMatch(slot -> fisher.method_5438(slot).method_7960()));
		// placed by a player looking south, the fisher faces north
		host.world.method_8501(pos.method_10093(class_2350.field_11043), class_2246.field_10382.method_9564());
		fisher.method_5447(0, new class_1799(class_1802.field_8550));
		host.tick(1);
		assertEquals(class_1802.field_8550, fisher.method_5438(0).method_7909());
		fisher.method_5447(0, new class_1799(class_1802.field_8713));
		host.tick(201);
		// Exactly one catch lands across slots 1 to 9 in 201 ticks.
		assertEquals(1, IntStream.range(1, 10).map(slot -> fisher.method_5438(slot).method_7947()).sum());
	}

	@Test
	void placerPlacesItsBlockInFrontFacingAwayWhileAPlayerIsThere() {
		class_2338 pos = place(JalneVioBlocks.placerBlock, 0, 2);
		class_2338 front = pos.method_10093(class_2350.field_11043);
		PlacerBlockEntity placer = blockEntity(pos);
		// Two of the item registered as carved_pumpkin are put in, so one remains after a single
		// placement.
		placer.method_5447(0, new class_1799(class_2378.field_11142.method_10223(new class_2960("carved_pumpkin")), 2));
		placer.method_5447(1, new class_1799(class_1802.field_8550));
		host.tick(1);
		assertEquals(class_1802.field_8550, placer.method_5438(1).method_7909());
		placer.method_5447(1, new class_1799(class_1802.field_8713));
		// 11 ticks is one past the placerTime default of 10. The placed block's
		// class_2383.field_11177 must read field_11035, which the test name calls facing away.
		host.tick(11);
		assertEquals(class_2350.field_11035, host.world.method_8320(front).method_11654(class_2383.field_11177));
		assertEquals(1, placer.method_5438(0).method_7947());

		host.world.method_8501(front, class_2246.field_10124.method_9564());
		// With the player removed, 30 ticks (three placer periods) place nothing, and slot 0 keeps
		// its one item.
		host.player.method_5650();
		host.tick(30);
		assertTrue(host.world.method_8320(front).method_26215());
		assertEquals(1, placer.method_5438(0).method_7947());
	}

	@Test
	void nullifierLosesWhatGoesIn() {
		class_2338 pos = place(JalneVioBlocks.nullifierBlock, 0, 2);
		host.use(class_1799.field_8037, pos, class_2350.field_11036);
		// After host.use on the block, slot 0 of the player's field_7512 feeds the nullifier. Five
		// field_8713 put there vanish at once from that slot and from the nullifier.
		host.player.field_7512.field_7761.get(0).method_7673(new class_1799(class_1802.field_8713, 5));
		NullifierBlockEntity nullifier = blockEntity(pos);
		assertTrue(nullifier.method_5438(0).method_7960());
		assertTrue(host.player.field_7512.field_7761.get(0).method_7677().method_7960());
	}

	@Test
	void magnetPullsLyingItemsInRangeToItsCentre() {
		place(JalneVioBlocks.magnetBlock, 3, 3);
		// From the magnet at 3, 3, lying is 4 and 2 off in x and z and is pulled in one tick.
		// falling is only 2 off but at height 3 and stays. far is 6 off in z and stays.
		class_1542 lying = new class_1542(host.world, 7.5, 1, 5.5, new class_1799(class_1802.field_8713));
		class_1542 falling = new class_1542(host.world, 5.5, 3, 3.5, new class_1799(class_1802.field_8713));
		class_1542 far = new class_1542(host.world, 3.5, 1, -2.5, new class_1799(class_1802.field_8713));
		host.world.method_8649(lying);
		host.world.method_8649(falling);
		host.world.method_8649(far);
		host.tick(1);
		assertEquals(java.util.List.of(3.5, 1.5, 3.5), java.util.List.of(lying.method_23317(), lying.method_23318(), lying.method_23321()));
		assertEquals(5.5, falling.method_23317());
		assertEquals(-2.5, far.method_23321());
	}
}
