/*
 * Runs only on the client. It attaches a screen class to each of the ten screen handler types that
 * JalneVio stored in the controllers' static TYPE fields, then installs the receiver for the one
 * server-to-client packet. It relies on JalneVio.onInitialize having run first, because that is
 * where those TYPE fields are assigned.
 */
package jalnevio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;

import jalnevio.gui.BreakerBlockController;
import jalnevio.gui.BreakerBlockScreen;
import jalnevio.gui.CobblestoneGeneratorBlockController;
import jalnevio.gui.CobblestoneGeneratorBlockScreen;
import jalnevio.gui.CrafterBlockController;
import jalnevio.gui.CrafterBlockScreen;
import jalnevio.gui.CrusherBlockController;
import jalnevio.gui.CrusherBlockScreen;
import jalnevio.gui.FarmerBlockController;
import jalnevio.gui.FarmerBlockScreen;
import jalnevio.gui.FisherBlockController;
import jalnevio.gui.FisherBlockScreen;
import jalnevio.gui.MobFarmBlockController;
import jalnevio.gui.MobFarmBlockScreen;
import jalnevio.gui.NullifierController;
import jalnevio.gui.NullifierScreen;
import jalnevio.gui.PlacerBlockController;
import jalnevio.gui.PlacerBlockScreen;
import jalnevio.gui.TimerController;
import jalnevio.gui.TimerScreen;
import jalnevio.networking.S2CUpdateCrafterGuiPacket;

/**
 * The client entrypoint: a screen for each machine's screen handler type, and the client's packet receivers.
 */
@Environment(EnvType.CLIENT)
public class JalneVioClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Each factory receives the handler, the player inventory and the title, and passes the
		// inventory's field_7546 to the screen instead of the inventory itself.
		ScreenRegistry.<CobblestoneGeneratorBlockController, CobblestoneGeneratorBlockScreen>register(CobblestoneGeneratorBlockController.TYPE,
				(handler, inventory, title) -> new CobblestoneGeneratorBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<FisherBlockController, FisherBlockScreen>register(FisherBlockController.TYPE,
				(handler, inventory, title) -> new FisherBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<MobFarmBlockController, MobFarmBlockScreen>register(MobFarmBlockController.TYPE,
				(handler, inventory, title) -> new MobFarmBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<CrafterBlockController, CrafterBlockScreen>register(CrafterBlockController.TYPE,
				(handler, inventory, title) -> new CrafterBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<CrusherBlockController, CrusherBlockScreen>register(CrusherBlockController.TYPE,
				(handler, inventory, title) -> new CrusherBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<FarmerBlockController, FarmerBlockScreen>register(FarmerBlockController.TYPE,
				(handler, inventory, title) -> new FarmerBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<NullifierController, NullifierScreen>register(NullifierController.TYPE,
				(handler, inventory, title) -> new NullifierScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<PlacerBlockController, PlacerBlockScreen>register(PlacerBlockController.TYPE,
				(handler, inventory, title) -> new PlacerBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<BreakerBlockController, BreakerBlockScreen>register(BreakerBlockController.TYPE,
				(handler, inventory, title) -> new BreakerBlockScreen(handler, inventory.field_7546, title));
		ScreenRegistry.<TimerController, TimerScreen>register(TimerController.TYPE,
				(handler, inventory, title) -> new TimerScreen(handler, inventory.field_7546, title));
		// CrafterBlockEntity sends this packet from its server tick to each player still viewing
		// its screen. The packet carries the current recipe's result, or an empty stack when the
		// crafter has no recipe.
		ClientSidePacketRegistry.INSTANCE.register(S2CUpdateCrafterGuiPacket.ID, S2CUpdateCrafterGuiPacket::receive);
	}
}
