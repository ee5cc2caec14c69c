/*
 * Runs a fuel-burning machine with ten inventory slots: slot 0 takes fuel and slots 1 to 9 collect
 * output. Each call of method_16896 that passes its early checks burns one unit of fuelTime and
 * advances processingTime. When fuel runs out it refills from slot 0, and when processingTime
 * reaches speed, generateItems rolls the class_39.field_353 loot table and merges the results into
 * the output slots. The counters reach the screen through propertyDelegate and are saved with the
 * inventory by method_11007. Side access is decided by method_5494, method_5492 and method_5493.
 */
package jalnevio.blockentities;

import blue.endless.jankson.annotation.Nullable;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3000;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_47;
import net.minecraft.class_52;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.gui.FisherBlockController;

public class FisherBlockEntity extends MachineBlockEntity implements class_1278, class_3000, PropertyDelegateHolder {
	/**
	 * Slot 0 is fuel and slots 1 to 9 are output; the size 10 must match method_5439, method_5448
	 * and the index ranges in canAcceptOutput, generateItems and method_5494.
	 */
	class_2371<class_1799> items = class_2371.method_10213(10, class_1799.field_8037);

	/**
	 * Counts burning calls toward the next batch; reset to 0 when water, fuel or output room is
	 * missing, and when it equals speed.
	 */
	private int processingTime;
	private int fuelTime;
	/**
	 * Burn units granted by the last fuel item, exposed at delegate index 2 next to fuelTime.
	 */
	private int maxFuelTime;
	/**
	 * Burning calls per batch: at the default 200, a batch is produced on the 200th burning call
	 * after a reset.
	 */
	public int speed = 200;

	/**
	 * Shared source of randomness passed into every loot roll.
	 */
	private Random random = new Random();

	/**
	 * Index layout: 0 fuelTime, 1 processingTime, 2 maxFuelTime, 3 speed; writes go straight into
	 * the fields, so setting index 3 changes the batch length.
	 */
	private final class_3913 propertyDelegate = new class_3913() {
		public int method_17390(int index) {
			switch (index) {
			case 0:
				return FisherBlockEntity.this.fuelTime;
			case 1:
				return FisherBlockEntity.this.processingTime;
			case 2:
				return FisherBlockEntity.this.maxFuelTime;
			case 3:
				return FisherBlockEntity.this.speed;
			// Unknown indices read as 0, and writes to them are ignored below.
			default:
				return 0;
			}
		}

		public void method_17391(int index, int value) {
			switch (index) {
			case 0:
				FisherBlockEntity.this.fuelTime = value;
				break;
			case 1:
				FisherBlockEntity.this.processingTime = value;
				break;
			case 2:
				FisherBlockEntity.this.maxFuelTime = value;
				break;
			case 3:
				FisherBlockEntity.this.speed = value;
				break;
			}
		}

		// Must stay 4, the number of indices both switches handle.
		public int method_17389() {
			return 4;
		}
	};

	/**
	 * Until this is true, method_16896 only resets processingTime; it is saved under HasWater.
	 */
	public boolean hasWater = false;

	public FisherBlockEntity() {
		super(JalneVioBlocks.fisherBlockEntity);
	}

	public class_2371<class_1799> getItems() {
		return this.items;
	}

	public int method_5439() {
		return 10;
	}

	public boolean method_5442() {
		return this.items.stream().allMatch(class_1799::method_7960);
	}

	public class_1799 method_5438(int slot) {
		return this.items.get(slot);
	}

	public class_1799 method_5434(int slot, int amount) {
		return class_1262.method_5430(this.items, slot, amount);
	}

	public class_1799 method_5441(int slot) {
		return class_1262.method_5428(this.items, slot);
	}

	/**
	 * Stores the given stack object itself, then trims its count to method_5444; because it is the
	 * same object, the trim applies to the stack now in the slot.
	 */
	public void method_5447(int slot, class_1799 stack) {
		this.items.set(slot, stack);
		if (stack.method_7947() > this.method_5444()) {
			stack.method_7939(this.method_5444());
		}
	}

	public boolean method_5443(class_1657 player) {
		// Access is refused once the block entity at field_11867 is no longer this instance.
		if (this.field_11863.method_8321(this.field_11867) != this) {
			return false;
		} else {
			// Otherwise allowed while method_5649 from the player to the block centre, each
			// coordinate offset by 0.5, is at most 64.0.
			return player.method_5649(this.field_11867.method_10263() + 0.5D,
					this.field_11867.method_10264() + 0.5D,
					this.field_11867.method_10260() + 0.5D) <= 64.0D;
		}
	}

	/**
	 * Automation may insert only into slot 0: any fuel, or the field_8550 item while slot 0 does
	 * not already hold one.
	 */
	public boolean method_5437(int slot, class_1799 stack) {
		if (slot > 0) {
			return false;
		}
		class_1799 itemStack = this.items.get(0);
		return canUseAsFuel(stack) || stack.method_7909() == class_1802.field_8550
				&& itemStack.method_7909() != class_1802.field_8550;
	}

	/**
	 * Restores what method_11007 writes under the same keys; CustomName is read only when stored
	 * as tag type 8, otherwise the current name is kept.
	 */
	public void method_11014(class_2680 state, class_2487 tag) {
		super.method_11014(state, tag);
		class_1262.method_5429(tag, this.items);
		if (tag.method_10573("CustomName", 8)) {
			this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
		}
		this.processingTime = tag.method_10568("ProcessingTime");
		this.fuelTime = tag.method_10568("FuelTime");
		this.maxFuelTime = tag.method_10568("MaxFuelTime");
		this.hasWater = tag.method_10577("HasWater");
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		class_1262.method_5426(tag, this.items);
		if (this.customName != null) {
			tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
		}
		// Counters are written as shorts and read back with method_10568, so they round-trip only
		// within short range.
		tag.method_10575("ProcessingTime", (short) this.processingTime);
		tag.method_10575("FuelTime", (short) this.fuelTime);
		tag.method_10575("MaxFuelTime", (short) this.maxFuelTime);
		tag.method_10556("HasWater", this.hasWater);
		// The superclass adds its own data to the same tag and returns it.
		return super.method_11007(tag);
	}

	public void method_16896() {
		if (this.field_11863.field_9236) {
			return;
		}
		if (!this.hasWater) {
			processingTime = 0;
			return;
		}
		// While the block state's class_2741.field_12484 property is true, fuel keeps burning down
		// but progress is frozen and no fuel is loaded.
		if (this.field_11863.method_8320(this.method_11016()).method_11654(class_2741.field_12484)) {
			if (this.isBurning()) {
				--this.fuelTime;
			}
			return;
		}
		boolean changed = false;

		// Progress counts before refuelling: if fuel runs out on the 150th call, that call still
		// reaches 150, new fuel is loaded below without a reset, and the next call makes it 151.
		if (this.isBurning()) {
			++this.processingTime;
			--this.fuelTime;
		}

		class_1799 itemStack = this.items.get(0);
		// Fuel is only loaded while some output slot has room, so full output stops fuel use as
		// well as progress.
		if (canAcceptOutput()) {
			if (!this.isBurning()) {
				if (canUseAsFuel(itemStack)) {
					this.maxFuelTime = getFuelTime(itemStack);
					this.fuelTime = this.maxFuelTime;

					changed = true;

					class_1792 item = itemStack.method_7909();
					// One item is used up; if that empties slot 0, it is replaced by a new stack
					// of the item's method_7858 result, or left empty when that is null.
					itemStack.method_7934(1);
					if (itemStack.method_7960()) {
						class_1792 remainder = item.method_7858();
						this.items.set(0, remainder == null ? class_1799.field_8037 : new class_1799(remainder));
					}
				} else { // Reset if nofuel
					processingTime = 0;
				}
			}

			if (this.processingTime == this.speed) { // "processingTime++" is done above conditionally because
														// processingTime needs to be reset to 0 when there is no
														// fuel.
				this.processingTime = 0;
				// Progress is cleared before generating, so a batch that yields nothing still
				// costs a full cycle.
				generateItems();
				changed = true;
			}
		} else { // Reset if no room for output
			processingTime = 0;
		}

		// method_5431 is called only when fuel was loaded or a batch was generated, not for plain
		// counter changes.
		if (changed) {
			this.method_5431();
		}
	}

	/**
	 * True when any slot 1 to 9 is empty or below its method_7914 limit; this checks for some
	 * room, not room for a whole batch.
	 */
	private boolean canAcceptOutput() {
		for (int i = 1; i < this.method_5439(); i++) {
			if (items.get(i).method_7960() || items.get(i).method_7947() < items.get(i).method_7914()) {
				return true;
			}
		}
		return false;
	}

	private void generateItems() {
		// Finds the closest player with Float.MAX_VALUE as the range; with none found, the batch
		// produces nothing.
		class_1657 player = this.field_11863.method_18459(field_11867.method_10263(), field_11867.method_10264(),
				field_11867.method_10260(), Float.MAX_VALUE, false);

		// Return when no player nearby
		if (player == null) {
			return;
		}

		// The context carries this block's position, an empty stack, the found player and the
		// shared random.
		class_47.class_48 builder = (new class_47.class_48((class_3218) field_11863)).method_312(class_181.field_1232, method_11016())
				.method_312(class_181.field_1229, class_1799.field_8037).method_312(class_181.field_1226, player)
				.method_311(random);
		class_52 lootTable = this.field_11863.method_8503().method_3857()
				.method_367(class_39.field_353);
		List<class_1799> list = lootTable.method_319(builder.method_309(class_173.field_1176));

		// Move output into slots
		for (int i = 1; i < 10; i++) {
			for (int j = 0; j < list.size(); j++) {
				if (!list.get(j).method_7960()) {
					if (items.get(i).method_7960()) { // Is empty
						// The loot stack itself goes into the slot, so the entry is replaced by an
						// empty stack rather than shrunk.
						method_5447(i, list.get(j));
						list.set(j, class_1799.field_8037);
					} else if (items.get(i).method_7929(list.get(j))) { // Has items with same data
						int amountToAdd = (items.get(i).method_7914() - items.get(i).method_7947());
						amountToAdd = Math.min(amountToAdd, list.get(j).method_7947());
						items.get(i).method_7933(amountToAdd);
						list.get(j).method_7934(amountToAdd);
					}
				}
			}
		}
	}

	/**
	 * Empty stacks and items absent from the method_11196 map give 0 burn units.
	 */
	protected int getFuelTime(class_1799 fuel) {
		if (fuel.method_7960()) {
			return 0;
		} else {
			class_1792 item = fuel.method_7909();
			return class_2609.method_11196().getOrDefault(item, 0);
		}
	}

	public static boolean canUseAsFuel(class_1799 stack) {
		return class_2609.method_11196().containsKey(stack.method_7909());
	}

	@Override
	public int[] method_5494(class_2350 side) {
		// The field_11033 side exposes output slots 1 to 9; every other side exposes only slot 0.
		if (side == class_2350.field_11033) {
			return new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		}
		return new int[] { 0 };
	}

	@Override
	public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
		return this.method_5437(slot, stack);
	}

	@Override
	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		// Through field_11033, slot 0 only yields field_8705 or field_8550 items; all other slot
		// and side pairs allow extraction.
		if (dir == class_2350.field_11033 && slot == 0) {
			class_1792 item = stack.method_7909();
			if (item != class_1802.field_8705 && item != class_1802.field_8550) {
				return false;
			}
		}

		return true;
	}

	public void method_5448() {
		// Replaces the list with ten new empty stacks rather than clearing the old ones.
		this.items = class_2371.method_10213(10, class_1799.field_8037);
	}

	public boolean isBurning() {
		return this.fuelTime > 0;
	}

	@Override
	public class_3913 getPropertyDelegate() {
		return propertyDelegate;
	}

	@Override
	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".fisher_block");
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		// The handler gets a context built from this block's world and position, not the entity
		// itself.
		return new FisherBlockController(syncId, inventory,
				class_3914.method_17392(this.field_11863, this.field_11867));
	}
}
