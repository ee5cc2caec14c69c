/*
 * Shared base for the machine block entities. An optional customName overrides the translatable
 * default from getContainerName, which subclasses replace with their own key. createMenu returns
 * null unless a subclass overrides it.
 */
package jalnevio.blockentities;

import blue.endless.jankson.annotation.Nullable;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2591;
import net.minecraft.class_3908;

import jalnevio.JalneVio;

public class MachineBlockEntity extends class_2586 implements class_3908 {
	/**
	 * Null until setCustomName or a subclass's load sets it; method_5797 hands that null back
	 * directly.
	 */
	protected class_2561 customName;

	public MachineBlockEntity(class_2591<?> type) {
		super(type);
	}

	public void setCustomName(class_2561 customName) {
		this.customName = customName;
	}

	public class_2561 method_5477() {
		return this.customName != null ? this.customName : this.getContainerName();
	}

	public class_2561 method_5476() {
		return this.method_5477();
	}

	@Nullable
	public class_2561 method_5797() {
		return this.customName;
	}

	protected class_2561 getContainerName() {
		return new class_2588("block." + JalneVio.prefix + ".mob_farm_block");
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
		return null;
	}
}
