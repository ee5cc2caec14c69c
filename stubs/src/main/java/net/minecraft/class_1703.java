// Stand-in for Minecraft 1.16.1's ScreenHandler (class_1703): its type, sync id, slots and property delegates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	private final class_3917<?> type;
	public final int field_7763;
	public final List<class_1735> field_7761 = new ArrayList<>();
	public final List<class_3913> properties = new ArrayList<>();

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		field_7763 = syncId;
	}

	public class_3917<?> method_17358() {
		if (type == null) {
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		}
		return type;
	}

	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}

	protected void method_17360(class_3913 propertyDelegate) {
		// The game turns each index of the delegate into a tracked property synced to the client;
		// here the delegate is only kept in a list.
		properties.add(propertyDelegate);
	}

	public abstract boolean method_7597(class_1657 player);

	public static int method_7608(class_2586 blockEntity) {
		return blockEntity instanceof class_1263 inventory ? method_7618(inventory) : 0;
	}

	// 1 for any item, up to 15 as the slots fill
	public static int method_7618(class_1263 inventory) {
		// A null inventory throws here, where the game's version returns 0.
		float fill = 0;
		boolean any = false;
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			class_1799 stack = inventory.method_5438(slot);
			if (!stack.method_7960()) {
				fill += stack.method_7947() / (float) Math.min(inventory.method_5444(), stack.method_7914());
				any = true;
			}
		}
		return (int) Math.floor(fill / inventory.method_5439() * 14.0F) + (any ? 1 : 0);
	}
}
