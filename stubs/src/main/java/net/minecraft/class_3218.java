// Stand-in for Minecraft 1.16.1's ServerWorld (class_3218).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server) {
		super(server);
	}

	public void method_19496(class_4151 interaction, class_1297 entity, class_4094 observer) {
		observer.method_18870(interaction, entity);
	}
}
