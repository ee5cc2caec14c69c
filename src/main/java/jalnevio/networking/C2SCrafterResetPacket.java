/*
 * Client-to-server packet with an empty buffer: send() posts it under ID, and receive() on the
 * server checks that the sender's open screen handler is a CrafterBlockController, finds the block
 * entity at that controller's position and resets its recipe. Arriving while another screen or
 * none is open, it does nothing.
 */
package jalnevio.networking;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import jalnevio.JalneVio;
import jalnevio.blockentities.CrafterBlockEntity;
import jalnevio.gui.CrafterBlockController;

/**
 * Resets the recipe of the crafter whose screen the sender has open; it carries no data.
 */
public class C2SCrafterResetPacket {
	public static final class_2960 ID = new class_2960(JalneVio.prefix, "crafter_reset");

	public static void send() {
		ClientSidePacketRegistry.INSTANCE.sendToServer(ID, new class_2540(Unpooled.buffer()));
	}

	public static void receive(PacketContext context, class_2540 buf) {
		// The lookup and reset run as a task on the context's queue rather than directly in the
		// packet handler.
		context.getTaskQueue().execute(() -> {
			if (context.getPlayer().field_7512 instanceof CrafterBlockController) {
				((CrafterBlockController) context.getPlayer().field_7512).context.method_17393((world, pos) -> {
					// The block entity is fetched and type-checked here because the block at the
					// stored position may no longer be a crafter.
					if (world.method_8321(pos) instanceof CrafterBlockEntity) {
						((CrafterBlockEntity) world.method_8321(pos)).resetRecipe();
					}
				});
			}
		});
	}
}
