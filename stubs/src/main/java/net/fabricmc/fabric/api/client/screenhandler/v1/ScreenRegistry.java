// Stand-in for Fabric API's ScreenRegistry (screen-handler-api-v1): the client's screen factory for a screen handler type.
package net.fabricmc.fabric.api.client.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_3936;
import net.minecraft.class_437;

public final class ScreenRegistry {
	public static <H extends class_1703, S extends class_437 & class_3936<H>> void register(class_3917<? extends H> type, Factory<H, S> factory) {
		class_3929.PROVIDERS.put(type, (class_3929.Provider<H, S>) factory::create);
	}

	public interface Factory<H extends class_1703, S extends class_437 & class_3936<H>> {
		S create(H handler, class_1661 inventory, class_2561 title);
	}
}
