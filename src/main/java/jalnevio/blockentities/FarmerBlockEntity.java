package jalnevio.blockentities;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.gui.FarmerBlockController;
import jalnevio.recipes.FarmerRecipe;

/**
 * The crusher's machine with the seed (kept) in slot 0, fuel in 1, bone meal in 2 and the farmer recipe's output into
 * 3-11. With bone meal in, a cycle takes spedUpSpeed ticks and uses one.
 */
public class FarmerBlockEntity extends CrusherBlockEntity {
	public int setSpeed = 400;
	public int spedUpSpeed = 100;
	private boolean bonemealed;

	public FarmerBlockEntity() {
		super(JalneVioBlocks.farmerBlockEntity, 12);
		this.speed = this.setSpeed;
	}

	public void method_16896() {
		this.bonemealed = !this.items.get(2).method_7960();
		this.speed = this.bonemealed ? this.spedUpSpeed : this.setSpeed;
		super.method_16896();
	}

	protected FarmerRecipe recipe() {
		return this.field_11863.method_8433().method_8132(FarmerRecipe.Type.INSTANCE, this, this.field_11863).orElse(null);
	}

	public boolean method_5437(int slot, class_1799 stack) {
		return slot == 2 ? stack.method_7909() == class_1802.field_8324 : super.method_5437(slot, stack);
	}

	protected boolean canAcceptOutput(class_1799 output) {
		for (int i = 3; i < 12; i++) {
			if (this.items.get(i).method_7947() < this.items.get(i).method_7914()) {
				return true;
			}
		}
		return false;
	}

	// In slot order: an empty slot takes the rest, a stack of the same item what it has room for.
	protected void craft(class_1799 output) {
		if (this.bonemealed) {
			this.items.get(2).method_7934(1);
		}
		output = output.method_7972();
		for (int i = 3; i < 12 && !output.method_7960(); i++) {
			class_1799 stack = this.items.get(i);
			if (stack.method_7960()) {
				this.items.set(i, output);
				return;
			}
			if (stack.method_7929(output)) {
				int amount = Math.min(stack.method_7914() - stack.method_7947(), output.method_7947());
				stack.method_7933(amount);
				output.method_7934(amount);
			}
		}
	}

	// The crop comes out below, bone meal goes in from above and fuel from the sides.
	public int[] method_5494(class_2350 side) {
		return side == class_2350.field_11033 ? new int[] { 3, 4, 5, 6, 7, 8, 9, 10, 11 } : side == class_2350.field_11036 ? new int[] { 2 } : new int[] { 1 };
	}

	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		return slot >= 3;
	}

	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".farmer_block");
	}

	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		return new FarmerBlockController(syncId, inventory, class_3914.method_17392(this.field_11863, this.field_11867));
	}
}
