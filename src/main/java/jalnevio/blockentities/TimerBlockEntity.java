/*
 * Flips the block state's TimerBlock.ENABLED value every delay server ticks. The delay is the one
 * entry of the property delegate the timer screen reads and edits, and it is saved in the tag; the
 * tick counter is not, so a reloaded timer starts counting from 0.
 */
package jalnevio.blockentities;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3000;
import net.minecraft.class_3913;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.blocks.TimerBlock;
import jalnevio.gui.TimerController;

public class TimerBlockEntity extends MachineBlockEntity implements class_3000, PropertyDelegateHolder {
	private int delay = 20, ticks;

	public TimerBlockEntity() {
		super(JalneVioBlocks.timerBlockEntity);
	}

	@Override
	public void method_11014(class_2680 state, class_2487 tag) {
		super.method_11014(state, tag);
		if (tag.method_10573("CustomName", 8)) {
			this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
		}

		this.delay = tag.method_10568("Delay");
	}

	@Override
	public class_2487 method_11007(class_2487 tag) {
		if (this.customName != null) {
			tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
		}

		// A short holds the up to four digits TimerController sends.
		tag.method_10575("Delay", (short) this.delay);

		return super.method_11007(tag);
	}

	@Override
	public void method_16896() {
		if (this.field_11863.field_9236) {
			return;
		}
		// flag 1 tells the neighbours
		if (++this.ticks >= this.delay) {
			// Example: with delay 20, ticks reaches 20 on the twentieth tick, is reset and the
			// state flips, so a full on-off cycle takes 40 ticks; a delay of 0 or less flips every
			// tick.
			this.ticks = 0;
			class_2680 state = this.field_11863.method_8320(this.field_11867);
			this.field_11863.method_8652(this.field_11867, state.method_28493(TimerBlock.ENABLED), 3);
		}
	}

	private final class_3913 propertyDelegate = new class_3913() {
		@Override
		public int method_17390(int index) {
			// Every index reads and writes the delay.
			return TimerBlockEntity.this.delay;
		}

		@Override
		public void method_17391(int index, int value) {
			TimerBlockEntity.this.delay = value;
		}

		@Override
		public int method_17389() {
			return 1;
		}
	};

	@Override
	public class_3913 getPropertyDelegate() {
		return this.propertyDelegate;
	}

	@Override
	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".timer");
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		return new TimerController(syncId, inventory, class_3914.method_17392(field_11863, field_11867));
	}
}
