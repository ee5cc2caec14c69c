/*
 * Runs a four-slot machine that adds one output item to slot 3 every speed ticks, while two
 * required items sit in slots 0 and 1 and furnace fuel burns from slot 2. The server-side tick
 * drives it: it lights fuel, counts processingTime up to speed and calls generateItems, while a
 * powered block state pauses counting but not burning. The four counters are shared through the
 * property delegate, and they are saved to NBT with the slots. The bottom face extracts output and
 * every other face inserts into the fuel slot.
 */
package jalnevio.blockentities;

import blue.endless.jankson.annotation.Nullable;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

import java.util.Random;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3000;
import net.minecraft.class_3913;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.gui.CobblestoneGeneratorBlockController;

public class CobblestoneGeneratorBlockEntity extends MachineBlockEntity implements class_1278, class_3000,
		PropertyDelegateHolder {

	/**
	 * Slots: 0 and 1 hold the required items, 2 is fuel, 3 is output; the size stays 4 to match
	 * method_5439.
	 */
	class_2371<class_1799> items = class_2371.method_10213(4, class_1799.field_8037);

	/**
	 * processingTime counts burning ticks toward speed, fuelTime counts remaining burn ticks down,
	 * and maxFuelTime keeps the full burn length of the last fuel lit.
	 */
	private int processingTime, fuelTime, maxFuelTime;
	/**
	 * Burning ticks per output item; the property delegate can overwrite it.
	 */
	public int speed = 20;

	private Random random = new Random();

	public CobblestoneGeneratorBlockEntity() {
		super(JalneVioBlocks.cobblestoneGeneratorBlockEntity);
	}

	public class_2371<class_1799> getItems() {
		return this.items;
	}

	// inventory methods

	@Override
	public int method_5439() {
		return 4;
	}

	@Override
	public boolean method_5442() {
		return this.items.stream().allMatch(class_1799::method_7960);
	}

	@Override
	public class_1799 method_5438(int slot) {
		return this.items.get(slot);
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		return class_1262.method_5430(this.items, slot, amount);
	}

	@Override
	public class_1799 method_5441(int slot) {
		return class_1262.method_5428(this.items, slot);
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// The stack is stored first and clamped after; since the list holds that same object, the
		// clamp also applies to the stored stack.
		this.items.set(slot, stack);
		if (stack.method_7947() > this.method_5444()) {
			stack.method_7939(this.method_5444());
		}
	}

	@Override
	public boolean method_5443(class_1657 player) {
		// Refuses use once this entity is no longer the one at its position, such as after the
		// block is broken.
		if (this.field_11863.method_8321(this.field_11867) != this) {
			return false;
		}
		// Squared distance from the block centre, so 64 means within 8 blocks.
		return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D,
				this.field_11867.method_10260() + 0.5D) <= 64.0D;
	}

	@Override
	public boolean method_5437(int slot, class_1799 stack) {
		if (slot == 0) {
			return stack.method_7909() == class_1802.field_8705;
		} else if (slot == 1) {
			return stack.method_7909() == class_1802.field_8187;
		} else if (slot == 2) {
			class_1799 itemStack = this.items.get(2);
			// Slot 2 takes any furnace fuel, or one specific item only while slot 2 does not
			// already hold that item.
			return CobblestoneGeneratorBlockEntity.canUseAsFuel(stack) || stack
					.method_7909() == class_1802.field_8550 && itemStack.method_7909() != class_1802.field_8550;
		} else {
			return true;
		}
	}

	// data handling (NBT)

	@Override
	public void method_11014(class_2680 state, class_2487 tag) {
		super.method_11014(state, tag);
		class_1262.method_5429(tag, this.items);
		// Type 8 is a string tag holding serialized text.
		if (tag.method_10573("CustomName", 8)) {
			this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
		}

		// Missing keys read as 0, leaving the machine idle with no progress.
		this.processingTime = tag.method_10568("ProcessingTime");
		this.fuelTime = tag.method_10568("FuelTime");
		this.maxFuelTime = tag.method_10568("MaxFuelTime");

	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		class_1262.method_5426(tag, this.items);
		if (this.customName != null) {
			tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
		}

		// Counters are saved as shorts and read back with method_10568.
		tag.method_10575("ProcessingTime", (short) this.processingTime);
		tag.method_10575("FuelTime", (short) this.fuelTime);
		tag.method_10575("MaxFuelTime", (short) this.maxFuelTime);


		return super.method_11007(tag);
	}

	// ticking and processing

	@Override
	public void method_16896() {
		// Only the server side advances state.
		if (this.field_11863.field_9236) {
			return;
		}
		// Without both required items nothing burns and progress resets.
		if (this.items.get(0).method_7960() || this.items.get(1).method_7960()) {
			this.processingTime = 0;
			return;
		}
		// a powered block pauses production but keeps burning fuel
		boolean powered = this.field_11863.method_8320(this.method_11016()).method_11654(class_2741.field_12484);
		if (powered) {
			if (isBurning()) {
				this.fuelTime--;
			}
			return;
		}
		boolean changed = false;

		// Progress is counted before refuelling, so the tick that lights new fuel does not advance
		// it; with speed 20, the item appears on the 20th burning tick after that.
		if (this.isBurning()) {
			this.processingTime++;
			this.fuelTime--;
		}
		class_1799 itemStack = this.items.get(2);
		if (this.canAcceptOutput()) {
			if (!this.isBurning()) {
				// Fuel is only lit while the output can accept more, so a full output slot stops
				// fuel use.
				if (canUseAsFuel(itemStack)) {
					this.fuelTime = getFuelTime(itemStack);
					this.maxFuelTime = this.fuelTime;
					changed = true;
					class_1792 fuelItem = itemStack.method_7909();
					itemStack.method_7934(1);

					// When the last fuel item is used, the slot gets that item's recipe remainder,
					// if any, instead of an empty stack.
					if (itemStack.method_7960()) {
						class_1792 remainder = fuelItem.method_7858();
						this.items.set(2, remainder == null ? class_1799.field_8037 : new class_1799(remainder));
					}
				} else {
					// Running out of fuel with nothing to replace it discards progress, even if
					// processingTime reached speed on this tick.
					this.processingTime = 0;
				}
			}
			// processingTime rises by one per burning tick and returns to 0 here, so equality
			// marks each full cycle.
			if (this.processingTime == this.speed) {
				this.processingTime = 0;
				this.generateItems();
				changed = true;
			}
		} else {
			this.processingTime = 0;
		}
		if (changed) {
			// Marks the entity dirty only on refuel or output, not on every counter change.
			this.method_5431();
		}
	}

	private boolean canAcceptOutput() {
		// The output slot accepts more when it is empty or holds cobblestone below its maximum count.
		if ((this.items.get(3).method_7960() || this.items.get(3).method_7909() == class_1802.field_20412
				&& this.items.get(3).method_7947() < this.items.get(3).method_7914())) {
			return true;
		}
		return false;
	}

	private void generateItems() {
		// canAcceptOutput has already ensured slot 3 is empty or holds the generated item below
		// its maximum count.
		if (this.items.get(3).method_7960()) {
			this.items.set(3, new class_1799(class_1802.field_20412, 1));
		} else {
			this.items.get(3).method_7933(1);
		}
	}

	protected int getFuelTime(class_1799 fuel) {
		if (fuel.method_7960()) {
			return 0;
		}
		class_1792 item = fuel.method_7909();
		// Duration comes from the vanilla furnace fuel map; items absent from it give 0.
		return class_2609.method_11196().getOrDefault(item, 0);
	}

	public static boolean canUseAsFuel(class_1799 stack) {
		return class_2609.method_11196().containsKey(stack.method_7909());
	}

	// sided inventory

	@Override
	public int[] method_5494(class_2350 side) {
		// The bottom face exposes only the output slot; every other face exposes only the fuel
		// slot.
		return side == class_2350.field_11033 ? new int[] { 3 } : new int[] { 2 };
	}

	@Override
	public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
		// Automated insertion follows the same slot rules as method_5437, whatever the side.
		return this.method_5437(slot, stack);
	}

	@Override
	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		// Only the output slot may be extracted.
		if (slot == 3) {
			return true;
		}
		return false;
	}

	@Override
	public void method_5448() {
		// Replaces the list rather than emptying it, so a list obtained earlier from getItems no
		// longer reflects the inventory.
		this.items = class_2371.method_10213(4, class_1799.field_8037);
	}

	public boolean isBurning() {
		return this.fuelTime > 0;
	}

	/**
	 * Indices 0 to 3 map to fuelTime, processingTime, maxFuelTime and speed; other indices read 0
	 * and writes to them are ignored.
	 */
	private final class_3913 propertyDelegate = new class_3913() {
		@Override
		public int method_17390(int index) {
			switch (index) {
				case 0:
					return CobblestoneGeneratorBlockEntity.this.fuelTime;
				case 1:
					return CobblestoneGeneratorBlockEntity.this.processingTime;
				case 2:
					return CobblestoneGeneratorBlockEntity.this.maxFuelTime;
				case 3:
					return CobblestoneGeneratorBlockEntity.this.speed;
				default:
					return 0;
			}
		}

		@Override
		public void method_17391(int index, int value) {
			switch (index) {
				case 0:
					CobblestoneGeneratorBlockEntity.this.fuelTime = value;
					break;
				case 1:
					CobblestoneGeneratorBlockEntity.this.processingTime = value;
					break;
				case 2:
					CobblestoneGeneratorBlockEntity.this.maxFuelTime = value;
					break;
				case 3:
					CobblestoneGeneratorBlockEntity.this.speed = value;
					break;
			}
		}

		@Override
		public int method_17389() {
			return 4;
		}
	};

	@Override
	public class_3913 getPropertyDelegate() {
		return this.propertyDelegate;
	}

	// gui stuff


	@Override
	protected class_2561 getContainerName() {
		// Translation key built from the mod prefix.
		return new class_2588("block." + JalneVio.prefix + ".cobblestone_generator_block");
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		// The context carries this world and position to the controller.
		return new CobblestoneGeneratorBlockController(syncId, inventory, class_3914.method_17392(field_11863, field_11867));
	}
}
