// Stand-in for Minecraft 1.16.1's HandledScreens (class_3929): the client's screen factory for each screen handler type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3929 {
	public static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new LinkedHashMap<>();

	// the client opens what the server opened: its own handler from the type, then the screen
	@SuppressWarnings("unchecked")
	public static <H extends class_1703> void method_17541(class_3917<H> type, class_310 client, int syncId, class_2561 title) {
		Provider<H, ?> provider = (Provider<H, ?>) PROVIDERS.get(type);
		if (provider != null) {
			H handler = type.create(syncId, client.field_1724.field_7514);
			client.field_1724.field_7512 = handler;
			client.method_1507(provider.create(handler, client.field_1724.field_7514, title));
		}
	}

	public interface Provider<H extends class_1703, S extends class_437 & class_3936<H>> {
		S create(H handler, class_1661 inventory, class_2561 title);
	}
}
