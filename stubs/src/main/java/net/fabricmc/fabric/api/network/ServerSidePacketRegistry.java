// Stand-in for Fabric API's ServerSidePacketRegistry (networking-v0): the server's packet consumers.
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public interface ServerSidePacketRegistry {
	Map<class_2960, PacketConsumer> consumers = new HashMap<>();
	ServerSidePacketRegistry INSTANCE = consumers::put;

	void register(class_2960 id, PacketConsumer consumer);
}
