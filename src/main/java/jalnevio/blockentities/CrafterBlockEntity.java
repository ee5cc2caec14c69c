package jalnevio.blockentities;

import blue.endless.jankson.annotation.Nullable;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1715;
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
import net.minecraft.class_2960;
import net.minecraft.class_3000;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.gui.CrafterBlockController;
import jalnevio.networking.S2CUpdateCrafterGuiPacket;

/**
 * Slots 0-8 are the crafting grid, 9 fuel, 10 output. The first crafting recipe the grid matches is kept until it is
 * reset; while the grid matches it, every speed burning ticks use one item of each grid slot for its result.
 */
public class CrafterBlockEntity extends MachineBlockEntity implements class_1278, class_3000, PropertyDelegateHolder {
	class_2371<class_1799> items = class_2371.method_10213(11, class_1799.field_8037);

	private int processingTime, fuelTime, maxFuelTime;
	public int speed = 40;

	private class_3955 recipe;
	private String recipeId = "";
	// the players looking at this crafter's screen, and whether they are owed its recipe's result
	private final Map<class_1657, CrafterBlockController> viewers = new HashMap<>();
	private boolean sendRecipe;
	// recipes match against a crafting inventory, which wants a screen handler
	private final class_1715 grid = new class_1715(new class_1703(null, -1) {
		@Override
		public boolean method_7597(class_1657 player) {
			return false;
		}
	}, 3, 3);

	public CrafterBlockEntity() {
		super(JalneVioBlocks.crafterBlockEntity);
	}

	public int method_5439() {
		return 11;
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

	public boolean method_5443(class_1657 player) {
		if (this.field_11863.method_8321(this.field_11867) != this) {
			return false;
		}
		return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D,
				this.field_11867.method_10260() + 0.5D) <= 64.0D;
	}

	public boolean method_5437(int slot, class_1799 stack) {
		if (slot == 9) {
			return canUseAsFuel(stack) || stack.method_7909() == class_1802.field_8550 && this.items.get(9).method_7909() != class_1802.field_8550;
		}
		return slot < 9;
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
		// the world is not there yet to look the recipe up in
		this.recipeId = tag.method_10558("Recipe");
	}

	public class_2487 method_11007(class_2487 tag) {
		class_1262.method_5426(tag, this.items);
		if (this.customName != null) {
			tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
		}
		tag.method_10575("ProcessingTime", (short) this.processingTime);
		tag.method_10575("FuelTime", (short) this.fuelTime);
		tag.method_10575("MaxFuelTime", (short) this.maxFuelTime);
		tag.method_10582("Recipe", this.recipe == null ? this.recipeId : this.recipe.method_8114().toString());
		return super.method_11007(tag);
	}

	public void method_16896() {
		if (this.field_11863.field_9236) {
			return;
		}
		if (this.sendRecipe) {
			this.sendRecipe = false;
			class_1799 result = this.recipe == null ? class_1799.field_8037 : this.recipe.method_8110();
			this.viewers.entrySet().removeIf(viewer -> viewer.getKey().field_7512 != viewer.getValue());
			this.viewers.keySet().forEach(player -> S2CUpdateCrafterGuiPacket.send(player, result));
		}
		for (int i = 0; i < 9; i++) {
			this.grid.method_5447(i, this.items.get(i));
		}
		// the recipe saved in the tag, else the first one the grid matches
		if (this.recipe == null && !this.recipeId.isEmpty()) {
			this.recipe = (class_3955) this.field_11863.method_8433().method_8130(new class_2960(this.recipeId)).orElse(null);
			this.recipeId = "";
		}
		if (this.recipe == null) {
			this.recipe = this.field_11863.method_8433().method_8132(class_3956.field_17545, this.grid, this.field_11863).orElse(null);
			this.sendRecipe |= this.recipe != null;
		}
		// Without its recipe in the grid, progress is discarded and fuel is left untouched.
		if (this.recipe == null || !this.recipe.method_8115(this.grid, this.field_11863)) {
			this.processingTime = 0;
			return;
		}
		// a powered block pauses production but keeps burning fuel
		if (this.field_11863.method_8320(this.field_11867).method_11654(class_2741.field_12484)) {
			if (this.isBurning()) {
				this.fuelTime--;
			}
			return;
		}
		boolean changed = false;
		if (this.isBurning()) {
			this.processingTime++;
			this.fuelTime--;
		}
		class_1799 result = this.recipe.method_8116(this.grid);
		class_1799 itemStack = this.items.get(9);
		if (this.canAcceptOutput(result)) {
			if (!this.isBurning()) {
				if (canUseAsFuel(itemStack)) {
					this.fuelTime = this.maxFuelTime = getFuelTime(itemStack);
					changed = true;
					class_1792 fuelItem = itemStack.method_7909();
					itemStack.method_7934(1);
					if (itemStack.method_7960()) {
						class_1792 remainder = fuelItem.method_7858();
						this.items.set(9, remainder == null ? class_1799.field_8037 : new class_1799(remainder));
					}
				} else {
					this.processingTime = 0;
				}
			}
			if (this.processingTime == this.speed) {
				this.processingTime = 0;
				this.craft(result);
				changed = true;
			}
		} else {
			this.processingTime = 0;
		}
		if (changed) {
			this.method_5431();
		}
	}

	/**
	 * Drops the recipe and the progress, so that the grid may pick another.
	 */
	public void resetRecipe() {
		this.recipe = null;
		this.recipeId = "";
		this.processingTime = 0;
		this.sendRecipe = true;
	}

	// The output slot takes the result when it is empty, or holds the same item with room for all of it.
	private boolean canAcceptOutput(class_1799 result) {
		class_1799 output = this.items.get(10);
		return output.method_7960() || output.method_7929(result) && output.method_7947() + result.method_7947() <= output.method_7914();
	}

	private void craft(class_1799 result) {
		for (int i = 0; i < 9; i++) {
			if (!this.items.get(i).method_7960()) {
				this.items.get(i).method_7934(1);
			}
		}
		if (this.items.get(10).method_7960()) {
			this.items.set(10, result);
		} else {
			this.items.get(10).method_7933(result.method_7947());
		}
	}

	protected int getFuelTime(class_1799 fuel) {
		return fuel.method_7960() ? 0 : class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
	}

	public static boolean canUseAsFuel(class_1799 stack) {
		return class_2609.method_11196().containsKey(stack.method_7909());
	}

	// The output comes out below, the grid is filled from above and fuel from the sides.
	public int[] method_5494(class_2350 side) {
		if (side == class_2350.field_11033) {
			return new int[] { 10 };
		}
		return side == class_2350.field_11036 ? new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 } : new int[] { 9 };
	}

	public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
		return this.method_5437(slot, stack);
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		return slot == 10;
	}

	public void method_5448() {
		this.items = class_2371.method_10213(11, class_1799.field_8037);
	}

	public boolean isBurning() {
		return this.fuelTime > 0;
	}

	// 0 fuel left, 1 progress, 2 fuel total for the current item, 3 speed
	private final class_3913 propertyDelegate = new class_3913() {
		public int method_17390(int index) {
			switch (index) {
			case 0:
				return CrafterBlockEntity.this.fuelTime;
			case 1:
				return CrafterBlockEntity.this.processingTime;
			case 2:
				return CrafterBlockEntity.this.maxFuelTime;
			case 3:
				return CrafterBlockEntity.this.speed;
			default:
				return 0;
			}
		}

		public void method_17391(int index, int value) {
			switch (index) {
			case 0:
				CrafterBlockEntity.this.fuelTime = value;
				break;
			case 1:
				CrafterBlockEntity.this.processingTime = value;
				break;
			case 2:
				CrafterBlockEntity.this.maxFuelTime = value;
				break;
			case 3:
				CrafterBlockEntity.this.speed = value;
				break;
			}
		}

		public int method_17389() {
			return 4;
		}
	};

	public class_3913 getPropertyDelegate() {
		return this.propertyDelegate;
	}

	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".crafter_block");
	}

	// the new viewer is sent the recipe's result on the next tick, once its screen is open
	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		CrafterBlockController controller = new CrafterBlockController(syncId, inventory, class_3914.method_17392(this.field_11863, this.field_11867));
		this.viewers.put(player, controller);
		this.sendRecipe = true;
		return controller;
	}
}
