/*
 * Drives breakers in a test world: one test checks breaking, the hold under power and opening the
 * screen; the other checks five cases in which a breaker must leave every block state unchanged.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import jalnevio.blockentities.BreakerBlockEntity;
import jalnevio.gui.BreakerBlockScreen;

class BreakerTest extends HostTest {
	/**
	 * Places a breaker at (x, 1, 2), sets the block at z-1 in front of it and puts coal items into
	 * slot 0.
	 */
	BreakerBlockEntity breaker(int x, String front, int coal) {
		class_2338 pos = place(JalneVioBlocks.breakerBlock, x, 2);
		host.world.method_8501(pos.method_10093(class_2350.field_11043), block(front));
		BreakerBlockEntity breaker = blockEntity(pos);
		breaker.method_5447(0, new class_1799(class_1802.field_8713, coal));
		return breaker;
	}

	class_2680 block(String id) {
		return class_2378.field_11146.method_10223(new class_2960(id)).method_9564();
	}

	@Test
	void breaksTheBlockInFrontIntoItsOutputAndPoweredHoldsProgress() {
		BreakerBlockEntity breaker = breaker(0, "stone", 1);
		class_2338 front = new class_2338(0, 1, 1);
		// Forty ticks leave the stone standing; the forty-first breaks it and its drop lands in
		// slot 1.
		host.tick(40);
		assertEquals(block("stone"), host.world.method_8320(front));
		host.tick(1);
		assertEquals(block("air"), host.world.method_8320(front));
		assertEquals(class_1802.field_20412, breaker.method_5438(1).method_7909());

		host.world.method_8501(front, block("stone"));
		host.tick(10);
		// Power arrives after ten ticks of progress; forty powered ticks must leave progress at
		// 10.
		host.world.method_8501(new class_2338(1, 1, 2), block("redstone_block"));
		host.tick(40);
		assertEquals(10, breaker.getPropertyDelegate().method_17390(1));

		host.use(class_1799.field_8037, breaker.method_11016(), class_2350.field_11036);
		assertInstanceOf(BreakerBlockScreen.class, class_310.method_1551().field_1755);
	}

	@Test
	void nothingToBreakNoFuelOrNoRoomLeaveTheWorldUnchanged() {
		List<BreakerBlockEntity> breakers = List.of(breaker(-4, "air", 1), breaker(-2, "water", 1), breaker(0, "bedrock", 1),
				breaker(2, "stone", 0), breaker(4, "stone", 1));
		// Filling slots 1-9 leaves the fifth breaker no room for a drop.
		for (int slot = 1; slot < 10; slot++) {
			breakers.get(4).method_5447(slot, new class_1799(class_1802.field_20412, 64));
		}
		Object world = new HashMap<>(host.world.states);
		host.tick(100);
		assertEquals(world, host.world.states);
		// Nothing to break, so the single fuel item stays.
		assertEquals(1, breakers.get(0).method_5438(0).method_7947());
	}
}
