// Stand-in for Fabric API's ClientSidePacketRegistry (networking-v0): a packet sent goes at once to the server's consumer,
// from the client's server player; the client's own consumers take what the server sends it.
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public interface ClientSidePacketRegistry extends PacketRegistry {
	Map<class_2960, PacketConsumer> consumers = new HashMap<>();
	ClientSidePacketRegistry INSTANCE = new ClientSidePacketRegistry() {
		@Override
		public void register(class_2960 id, PacketConsumer consumer) {
			consumers.put(id, consumer);
		}

		@Override
		public void sendToServer(class_2960 id, class_2540 buf) {
			class_3222 player = class_310.method_1551().serverPlayer;
			ServerSidePacketRegistry.consumers.get(id).accept(PacketContext.of(player, player.field_6002.method_8503()), buf);
		}
	};

	void sendToServer(class_2960 id, class_2540 buf);
}
