// Stand-in for Fabric API's ClientSidePacketRegistry (networking-v0): a packet sent goes at once to the server's consumer,
// from the client's server player.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_1255;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public interface ClientSidePacketRegistry {
	ClientSidePacketRegistry INSTANCE = (id, buf) -> {
		class_3222 player = class_310.method_1551().serverPlayer;
		ServerSidePacketRegistry.consumers.get(id).accept(new PacketContext() {
			public class_1657 getPlayer() {
				return player;
			}

			public class_1255 getTaskQueue() {
				return player.field_6002.method_8503();
			}
		}, buf);
	};

	void sendToServer(class_2960 id, class_2540 buf);
}
