/*
 * Server-to-client packet carrying one item stack: send() writes the stack and sends it to a
 * single player, and receive() on the client reads it and passes it to showRecipeResult of the
 * open CrafterBlockController. If that player no longer has a crafter screen open when it arrives,
 * the stack is ignored.
 */
package jalnevio.networking;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.PacketContext;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import jalnevio.JalneVio;
import jalnevio.gui.CrafterBlockController;

/**
 * The result of a crafter's recipe (empty when it has none), for the crafter screen its player has open.
 */
public class S2CUpdateCrafterGuiPacket {
	public static final class_2960 ID = new class_2960(JalneVio.prefix, "update_crafter_gui");

	public static void send(class_1657 player, class_1799 result) {
		class_2540 buf = new class_2540(Unpooled.buffer());
		buf.method_10793(result);
		ServerSidePacketRegistry.INSTANCE.sendToPlayer(player, ID, buf);
	}

	public static void receive(PacketContext context, class_2540 buf) {
		// The stack is decoded before queueing, so the queued task captures only the stack, not
		// the buffer.
		class_1799 result = buf.method_10819();
		context.getTaskQueue().execute(() -> {
			if (context.getPlayer().field_7512 instanceof CrafterBlockController) {
				((CrafterBlockController) context.getPlayer().field_7512).showRecipeResult(result);
			}
		});
	}
}
