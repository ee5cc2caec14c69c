package jalnevio.networking;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import jalnevio.JalneVio;
import jalnevio.gui.TimerController;

/**
 * A new delay for the timer whose screen the sender has open.
 */
public class C2STimerConfigurationPacket {
	public static final class_2960 ID = new class_2960(JalneVio.prefix, "timer_configuration");

	public static void send(int delay) {
		class_2540 buf = new class_2540(Unpooled.buffer());
		buf.writeInt(delay);
		ClientSidePacketRegistry.INSTANCE.sendToServer(ID, buf);
	}

	public static void receive(PacketContext context, class_2540 buf) {
		int delay = buf.readInt();
		context.getTaskQueue().execute(() -> {
			// on the server this is the timer's own delegate
			if (context.getPlayer().field_7512 instanceof TimerController) {
				((TimerController) context.getPlayer().field_7512).getPropertyDelegate().method_17391(0, delay);
			}
		});
	}
}
