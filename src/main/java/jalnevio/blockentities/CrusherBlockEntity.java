/*
 * Advances a fuel-burning machine one server tick at a time: each tick finds the recipe matching
 * the inventory, burns fuel from slot 1 while the recipe's output has room, and after speed ticks
 * of progress hands that output to craft. The counters it keeps are what the property delegate
 * shows the machine screen. Subclasses give their own type and slot count and change the cycle
 * through recipe, canAcceptOutput, craft and the slot rules.
 */
package jalnevio.blockentities;

import blue.endless.jankson.annotation.Nullable;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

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
import net.minecraft.class_2591;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3000;
import net.minecraft.class_3913;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.gui.CrusherBlockController;
import jalnevio.recipes.CrusherRecipe;
import jalnevio.recipes.FarmerRecipe;

/**
 * Input in slot 0, fuel in 1, the first matching crusher recipe's output into 2. The farmer builds on it.
 */
public class CrusherBlockEntity extends MachineBlockEntity implements class_1278, class_3000, PropertyDelegateHolder {
	class_2371<class_1799> items;

	/**
	 * processingTime counts burning ticks toward speed, fuelTime counts down the current fuel, and
	 * maxFuelTime keeps that fuel's full burn time as the fuel bar's maximum.
	 */
	private int processingTime, fuelTime, maxFuelTime;
	/**
	 * Not saved with the other counters, so a loaded crusher starts at 100 again; index 3 of the
	 * delegate can change it.
	 */
	public int speed = 100;

	// 0 fuel left, 1 progress, 2 fuel total for the current item, 3 speed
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

	public CrusherBlockEntity() {
		this(JalneVioBlocks.crusherBlockEntity, 3);
	}

	protected CrusherBlockEntity(class_2591<?> type, int size) {
		super(type);
		this.items = class_2371.method_10213(size, class_1799.field_8037);
	}

	public int method_5439() {
		return this.items.size();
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

	public void method_5447(int slot, class_1799 stack) {
		this.items.set(slot, stack);
	}

	/**
	 * Only while the world still holds this very block entity at its position and the player is
	 * within 8 blocks of its centre, a squared distance of 64.
	 */
	public boolean method_5443(class_1657 player) {
		return this.field_11863.method_8321(this.field_11867) == this && player.method_5649(this.field_11867.method_10263() + 0.5D,
				this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) <= 64.0D;
	}

	/**
	 * Slot 1 takes fuel, or the field_8550 item only while slot 1 does not already hold one; slot
	 * 0 takes anything and the output slot nothing.
	 */
	public boolean method_5437(int slot, class_1799 stack) {
		return slot == 1 ? canUseAsFuel(stack) || stack.method_7909() == class_1802.field_8550 && this.items.get(1).method_7909() != class_1802.field_8550 : slot == 0;
	}

	public void method_11014(class_2680 state, class_2487 tag) {
		super.method_11014(state, tag);
		class_1262.method_5429(tag, this.items);
		if (tag.method_10573("CustomName", 8)) {
			this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
		}
		this.processingTime = tag.method_10568("ProcessingTime");
		this.fuelTime = tag.method_10568("FuelTime");
		this.maxFuelTime = tag.method_10568("MaxFuelTime");
	}

	public class_2487 method_11007(class_2487 tag) {
		class_1262.method_5426(tag, this.items);
		if (this.customName != null) {
			tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
		}
		tag.method_10575("ProcessingTime", (short) this.processingTime);
		tag.method_10575("FuelTime", (short) this.fuelTime);
		tag.method_10575("MaxFuelTime", (short) this.maxFuelTime);
		return super.method_11007(tag);
	}

	public void method_16896() {
		// Only the server advances the machine; the client sees the counters through the synced
		// delegate.
		if (this.field_11863.field_9236) {
			return;
		}
		// without a recipe for the input, progress is discarded and fuel kept
		FarmerRecipe recipe = this.recipe();
		if (recipe == null) {
			this.processingTime = 0;
			return;
		}
		// a powered block pauses production but keeps burning fuel
		if (this.field_11863.method_8320(this.field_11867).method_11654(class_2741.field_12484)) {
			// Fuel still runs down while paused and progress stays, as the powered-machine test
			// checks: ten powered ticks cost ten fuel.
			if (isBurning()) {
				this.fuelTime--;
			}
			return;
		}
		boolean changed = false;
		// Progress and fuel advance before refuelling, so the tick on which fuel reaches 0 still
		// counts and a new fuel item can be taken that same tick.
		if (this.isBurning()) {
			this.processingTime++;
			this.fuelTime--;
		}
		class_1799 output = recipe.method_8110();
		class_1799 itemStack = this.items.get(1);
		if (this.canAcceptOutput(output)) {
			if (!this.isBurning()) {
				if (canUseAsFuel(itemStack)) {
					this.fuelTime = this.maxFuelTime = getFuelTime(itemStack);
					changed = true;
					class_1792 fuelItem = itemStack.method_7909();
					// Takes one item; an emptied slot gets that item's remainder from method_7858,
					// or stays empty when there is none.
					itemStack.method_7934(1);
					if (itemStack.method_7960()) {
						class_1792 remainder = fuelItem.method_7858();
						this.items.set(1, remainder == null ? class_1799.field_8037 : new class_1799(remainder));
					}
				} else {
					this.processingTime = 0;
				}
			}
			// >=: the farmer's speed can drop below the progress made
			if (this.processingTime >= this.speed) {
				// Example: bone meal added mid-cycle drops the farmer's speed from 400 to 100
				// while progress is 250, so it crafts on that tick.
				this.processingTime = 0;
				this.craft(output);
				changed = true;
			}
		} else {
			// No room for the output: progress is dropped, but fuel already burned this tick is
			// not returned.
			this.processingTime = 0;
		}
		// Slots are marked changed only when fuel is taken or an output made, not for the per-tick
		// counters.
		if (changed) {
			this.method_5431();
		}
	}

	protected FarmerRecipe recipe() {
		return this.field_11863.method_8433().method_8132(CrusherRecipe.Type.INSTANCE, this, this.field_11863).orElse(null);
	}

	// Slot 2 takes the output when it is empty, or holds the same item with room for all of it.
	protected boolean canAcceptOutput(class_1799 output) {
		class_1799 stack = this.items.get(2);
		// Example: 60 matching items in slot 2 with a limit of 64 accept an output of 4 but not 5.
		return stack.method_7960() || stack.method_7929(output) && stack.method_7947() + output.method_7947() <= stack.method_7914();
	}

	protected void craft(class_1799 output) {
		// Nothing here checks room; the tick calls canAcceptOutput first, so slot 2 grows by the
		// output's count only when it fits.
		this.items.get(0).method_7934(1);
		if (this.items.get(2).method_7960()) {
			this.items.set(2, output.method_7972());
		} else {
			this.items.get(2).method_7933(output.method_7947());
		}
	}

	protected int getFuelTime(class_1799 fuel) {
		return fuel.method_7960() ? 0 : class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
	}

	public static boolean canUseAsFuel(class_1799 stack) {
		return class_2609.method_11196().containsKey(stack.method_7909());
	}

	// The output comes out below, the input goes in from above and fuel from the sides.
	public int[] method_5494(class_2350 side) {
		return side == class_2350.field_11033 ? new int[] { 2 } : side == class_2350.field_11036 ? new int[] { 0 } : new int[] { 1 };
	}

	public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
		return this.method_5437(slot, stack);
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		// Extraction ignores the side, but only the bottom lists slot 2, so automation pulls
		// output only from below.
		return slot == 2;
	}

	public void method_5448() {
		this.items = class_2371.method_10213(this.items.size(), class_1799.field_8037);
	}

	public boolean isBurning() {
		return this.fuelTime > 0;
	}

	public class_3913 getPropertyDelegate() {
		return this.propertyDelegate;
	}

	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".crusher_block");
	}

	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		return new CrusherBlockController(syncId, inventory, class_3914.method_17392(this.field_11863, this.field_11867));
	}
}
