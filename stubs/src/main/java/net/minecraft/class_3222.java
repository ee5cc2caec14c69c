// Stand-in for Minecraft 1.16.1's ServerPlayerEntity (class_3222): opening a screen builds the server's handler and tells
// the one client of this process, as the game's open-screen packet does.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
	private int syncId;

	public class_3222(class_3218 world) {
		super(world);
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		syncId = syncId % 100 + 1;
		class_1703 handler = factory.createMenu(syncId, field_7514, this);
		if (handler == null) {
			return OptionalInt.empty();
		}
		field_7512 = handler;
		class_3929.method_17541(handler.method_17358(), class_310.method_1551(), syncId, factory.method_5476());
		return OptionalInt.of(syncId);
	}
}
