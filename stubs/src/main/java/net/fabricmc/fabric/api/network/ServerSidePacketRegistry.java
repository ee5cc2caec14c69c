// Stand-in for Fabric API's ServerSidePacketRegistry (networking-v0): the server's packet consumers; a packet sent to the
// player of the one client goes at once to the client's consumer.
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public interface ServerSidePacketRegistry extends PacketRegistry {
	Map<class_2960, PacketConsumer> consumers = new HashMap<>();
	ServerSidePacketRegistry INSTANCE = new ServerSidePacketRegistry() {
		@Override
		public void register(class_2960 id, PacketConsumer consumer) {
			consumers.put(id, consumer);
		}

		@Override
		public void sendToPlayer(class_1657 player, class_2960 id, class_2540 buf) {
			class_310 client = class_310.method_1551();
			if (player == client.serverPlayer) {
				ClientSidePacketRegistry.consumers.get(id).accept(PacketContext.of(client.field_1724, client), buf);
			}
		}
	};

	void sendToPlayer(class_1657 player, class_2960 id, class_2540 buf);
}
