/*
 * Runs the breaker machine. On each server tick it looks at the block in front of its facing,
 * burns furnace fuel taken from slot 0, and once speed burning ticks have passed it breaks that
 * block and moves the drops into slots 1-9. Progress drops to 0 whenever the front block is
 * rejected, the output slots have no room, or there is no fuel. A four-entry property delegate
 * shows fuel, progress, total fuel and speed to BreakerBlockController's screen. Items, progress
 * and fuel values are saved to and read from the block's tag.
 */
package jalnevio.blockentities;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3000;
import net.minecraft.class_3218;
import net.minecraft.class_3913;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.blocks.BreakerBlock;
import jalnevio.gui.BreakerBlockController;

public class BreakerBlockEntity extends MachineBlockEntity implements class_1278, class_3000, PropertyDelegateHolder {
	/**
	 * Slot 0 holds fuel and slots 1-9 collect drops; the size 10 must match method_5439,
	 * method_5448 and the slot ranges used below.
	 */
	class_2371<class_1799> items = class_2371.method_10213(10, class_1799.field_8037);

	private int processingTime;
	private int fuelTime;
	private int maxFuelTime;
	/**
	 * Burning ticks needed for each break; property index 3 can change it. At 40, a block breaks
	 * on the 40th burning tick.
	 */
	public int speed = 40;

	/**
	 * Indices 0 to 3 map to fuelTime, processingTime, maxFuelTime and speed; any other index reads
	 * as 0, and a write to it does nothing.
	 */
	private final class_3913 propertyDelegate = new class_3913() {
		public int method_17390(int index) {
			return index == 0 ? fuelTime : index == 1 ? processingTime : index == 2 ? maxFuelTime : index == 3 ? speed : 0;
		}

		public void method_17391(int index, int value) {
			if (index == 0) fuelTime = value;
			else if (index == 1) processingTime = value;
			else if (index == 2) maxFuelTime = value;
			else if (index == 3) speed = value;
		}

		public int method_17389() {
			return 4;
		}
	};

	public BreakerBlockEntity() {
		super(JalneVioBlocks.breakerBlockEntity);
	}

	public int method_5439() {
		return 10;
	}

	public boolean method_5442() {
		return items.stream().allMatch(class_1799::method_7960);
	}

	public class_1799 method_5438(int slot) {
		return items.get(slot);
	}

	public class_1799 method_5434(int slot, int amount) {
		return class_1262.method_5430(items, slot, amount);
	}

	public class_1799 method_5441(int slot) {
		return class_1262.method_5428(items, slot);
	}

	public void method_5447(int slot, class_1799 stack) {
		items.set(slot, stack);
	}

	public boolean method_5443(class_1657 player) {
		// Usable only while this is still the block entity at its position and the player is
		// within 8 blocks of the block's centre, since 64.0 is that distance squared.
		class_2338 pos = field_11867;
		return field_11863.method_8321(pos) == this
				&& player.method_5649(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D) <= 64.0D;
	}

	/**
	 * Only slot 0 accepts items, and only items that have a fuel time; slots 1-9 are filled by the
	 * machine alone.
	 */
	public boolean method_5437(int slot, class_1799 stack) {
		return slot == 0 && canUseAsFuel(stack);
	}

	public void method_11014(class_2680 state, class_2487 tag) {
		super.method_11014(state, tag);
		class_1262.method_5429(tag, items);
		if (tag.method_10573("CustomName", 8)) {
			customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
		}
		// Read as shorts, the same type method_11007 writes. Speed is not in the tag, so after
		// loading it starts again at its initializer value of 40.
		processingTime = tag.method_10568("ProcessingTime");
		fuelTime = tag.method_10568("FuelTime");
		maxFuelTime = tag.method_10568("MaxFuelTime");
	}

	public class_2487 method_11007(class_2487 tag) {
		class_1262.method_5426(tag, items);
		if (customName != null) {
			tag.method_10582("CustomName", class_2561.class_2562.method_10867(customName));
		}
		tag.method_10575("ProcessingTime", (short) processingTime);
		tag.method_10575("FuelTime", (short) fuelTime);
		tag.method_10575("MaxFuelTime", (short) maxFuelTime);
		return super.method_11007(tag);
	}

	public void method_16896() {
		// Machine logic runs only on the server side; on the client the tick returns at once.
		if (field_11863.field_9236) return;
		class_2680 state = method_11010();
		// The target is the position one step from this block in the direction of its FACING
		// property.
		class_2338 front = field_11867.method_10093(state.method_11654(BreakerBlock.FACING));
		class_2680 target = field_11863.method_8320(front);
		// Nothing to break or no room
		if (target.method_26215() || target.method_26204() == class_2246.field_10382 || target.method_26214(field_11863, front) < 0 || !canAcceptOutput()) {
			processingTime = 0;
			return;
		}
		// Powered: fuel burns on, progress holds
		if (state.method_11654(BreakerBlock.POWERED)) {
			if (isBurning()) fuelTime--;
			return;
		}
		// Progress moves only on ticks that begin with fuel burning, so a tick that has to light
		// new fuel below does not count toward speed.
		if (isBurning()) {
			processingTime++;
			fuelTime--;
		}
		class_1799 fuel = items.get(0);
		if (!isBurning()) {
			if (!canUseAsFuel(fuel)) {
				processingTime = 0;
				return;
			}
			// Both values take the item's burn time; fuelTime then counts down while maxFuelTime
			// keeps the full amount, which is what delegate index 2 reports.
			fuelTime = maxFuelTime = getFuelTime(fuel);
			class_1792 item = fuel.method_7909();
			fuel.method_7934(1);
			// When the last item is used, the slot gets a new stack of the item's method_7858 item
			// if there is one; otherwise it is emptied.
			if (fuel.method_7960()) items.set(0, item.method_7858() == null ? class_1799.field_8037 : new class_1799(item.method_7858()));
			method_5431();
		}
		// Tested for equality: with speed 40, the 40th burning tick breaks the block and sets
		// progress back to 0.
		if (processingTime == speed) {
			processingTime = 0;
			breakBlock(target, front);
			method_5431();
		}
	}

	private boolean canAcceptOutput() {
		// True when at least one of slots 1-9 is empty or below its maximum count, whatever item
		// that slot holds.
		return items.subList(1, 10).stream().anyMatch(stack -> stack.method_7960() || stack.method_7947() < stack.method_7914());
	}

	private void breakBlock(class_2680 target, class_2338 front) {
		// The drops are worked out first, from the target state and the block entity at the front
		// position; only then is that position cleared.
		List<class_1799> drops = class_2248.method_9562(target, (class_3218) field_11863, front, field_11863.method_8321(front));
		field_11863.method_8650(front, false);
		for (class_1799 drop : drops) {
			// Each drop fills matching stacks in slot order, then moves whole into the first empty
			// slot. For example, a drop of 5, with slot 1 holding 62 of the same item out of 64,
			// puts 2 into slot 1 and the other 3 into the next empty slot.
			for (int i = 1; i < 10 && !drop.method_7960(); i++) {
				class_1799 stack = items.get(i);
				if (stack.method_7960()) {
					items.set(i, drop);
					break;
				} else if (stack.method_7929(drop)) {
					int amount = Math.min(stack.method_7914() - stack.method_7947(), drop.method_7947());
					stack.method_7933(amount);
					drop.method_7934(amount);
				}
			}
		}
	}

	protected int getFuelTime(class_1799 fuel) {
		// An item missing from the fuel map gives 0, but method_16896 checks canUseAsFuel before
		// it asks for a burn time.
		return class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
	}

	public static boolean canUseAsFuel(class_1799 stack) {
		return class_2609.method_11196().containsKey(stack.method_7909());
	}

	// Output leaves below, fuel enters from the other sides
	public int[] method_5494(class_2350 side) {
		return side == class_2350.field_11033 ? new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 } : new int[] { 0 };
	}

	/**
	 * Insertion from any side follows method_5437, so only fuel can enter, and only into slot 0.
	 */
	public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
		return method_5437(slot, stack);
	}

	/**
	 * Extraction works only from below; together with method_5494, that side offers just slots
	 * 1-9.
	 */
	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		return dir == class_2350.field_11033;
	}

	/**
	 * Replaces the list with a fresh empty one instead of clearing the existing stacks in place.
	 */
	public void method_5448() {
		items = class_2371.method_10213(10, class_1799.field_8037);
	}

	public boolean isBurning() {
		return fuelTime > 0;
	}

	public class_3913 getPropertyDelegate() {
		return propertyDelegate;
	}

	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".breaker_block");
	}

	/**
	 * Each time the screen opens, a new controller is built and bound to this block's world and
	 * position.
	 */
	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		return new BreakerBlockController(syncId, inventory, class_3914.method_17392(field_11863, field_11867));
	}
}
