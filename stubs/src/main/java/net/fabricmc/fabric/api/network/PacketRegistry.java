// Stand-in for Fabric API's PacketRegistry (networking-v0): a side's consumers, by packet id.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_2960;

public interface PacketRegistry {
	void register(class_2960 id, PacketConsumer consumer);
}
