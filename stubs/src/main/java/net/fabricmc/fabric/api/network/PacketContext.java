// Stand-in for Fabric API's PacketContext (networking-v0): who sent a packet, and where its work runs.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_1255;
import net.minecraft.class_1657;

public interface PacketContext {
	class_1657 getPlayer();

	class_1255 getTaskQueue();

	static PacketContext of(class_1657 player, class_1255 taskQueue) {
		return new PacketContext() {
			@Override
			public class_1657 getPlayer() {
				return player;
			}

			@Override
			public class_1255 getTaskQueue() {
				return taskQueue;
			}
		};
	}
}
