package jalnevio;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;

import standin.Host;

/**
 * Each test gets a new world of the stand-in host, with the mod started once.
 */
abstract class HostTest {
	Host host;

	@BeforeEach
	void startHost() throws Exception {
		host = Host.start();
	}

	/**
	 * The player, looking south, places the item on the stone floor at (x, 1, z).
	 */
	class_2338 place(class_1799 stack, int x, int z) {
		class_2338 pos = new class_2338(x, 1, z);
		host.use(stack, pos.method_10074(), class_2350.field_11036);
		return pos;
	}

	class_2338 place(class_1935 block, int x, int z) {
		return place(new class_1799(block), x, z);
	}

	@SuppressWarnings("unchecked")
	<T extends class_2586> T blockEntity(class_2338 pos) {
		return (T) host.world.method_8321(pos);
	}
}
