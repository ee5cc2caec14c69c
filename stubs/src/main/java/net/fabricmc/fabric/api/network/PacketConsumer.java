// Stand-in for Fabric API's PacketConsumer (networking-v0): what a side does with a packet it receives.
package net.fabricmc.fabric.api.network;

import net.minecraft.class_2540;

public interface PacketConsumer {
	void accept(PacketContext context, class_2540 buffer);
}
