/*
 * Runs once when the mod starts: it reads or creates the JSON config in the loader's config
 * directory, then has JalneVioBlocks and JalneVioItems register their content. After that it
 * registers the farmer and crusher recipe types and serializers, and creates a screen handler type
 * for each machine screen, storing it in that controller's static TYPE field. Last, it installs
 * the server-side receivers for the two client-to-server packets. The static fields are state
 * shared with the rest of the mod: config is set by onInitialize, and gson is the instance used to
 * read and write that config.
 */
package jalnevio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_176;
import net.minecraft.class_181;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_3956;

import jalnevio.gui.BreakerBlockController;
import jalnevio.gui.CobblestoneGeneratorBlockController;
import jalnevio.gui.CrafterBlockController;
import jalnevio.gui.CrusherBlockController;
import jalnevio.gui.FarmerBlockController;
import jalnevio.gui.FisherBlockController;
import jalnevio.gui.MobFarmBlockController;
import jalnevio.gui.NullifierController;
import jalnevio.gui.PlacerBlockController;
import jalnevio.gui.TimerController;
import jalnevio.networking.C2SCrafterResetPacket;
import jalnevio.networking.C2STimerConfigurationPacket;
import jalnevio.recipes.CrusherRecipe;
import jalnevio.recipes.CrusherRecipeSerializer;
import jalnevio.recipes.FarmerRecipe;
import jalnevio.recipes.FarmerRecipeSerializer;

/**
 * The mod's main entrypoint: loads the config and registers the blocks, items and screens.
 */
public class JalneVio implements ModInitializer {
	/**
	 * Namespace for every identifier the mod registers and for the translation keys built from it;
	 * JalneVioItems also uses it to pick out this mod's blocks.
	 */
	public static final String prefix = "jalnevio";
	public static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	public static final class_3956<FarmerRecipe> farmerRecipeType = FarmerRecipe.Type.INSTANCE;
	// The mob farm fills these three with the nearest player.
	public static final class_176 mobLootType = new class_176.class_177().method_780(class_181.field_1226)
			.method_780(class_181.field_1227).method_780(class_181.field_1233).method_782();
	/**
	 * Null until onInitialize has run loadConfig, so code that reads it before then gets null.
	 */
	public static Config config;

	/**
	 * Work times in ticks, read by each machine when it is placed.
	 */
	public static class Config {
		public int breakerTime = 40;
		public int cobblestoneGeneratorTime = 20;
		public int crafterTime = 40;
		public int crusherTime = 100;
		public int farmerTime = 400;
		public int bonemealedFarmerTime = 100;
		public int fisherTime = 200;
		public int mobFarmTime = 400;
		public int placerTime = 10;
	}

	@Override
	public void onInitialize() {
		// Loaded before anything else is registered; the file name comes from the prefix, giving
		// jalnevio.json.
		config = loadConfig(new File(FabricLoader.getInstance().getConfigDirectory(), prefix + ".json"));
		// Blocks must be registered before items, because JalneVioItems.register creates an item
		// for each block already registered under this mod's namespace.
		JalneVioBlocks.register();
		JalneVioItems.register();
		class_2378.method_10230(class_2378.field_17597, new class_2960(prefix, FarmerRecipe.Type.ID), FarmerRecipe.Type.INSTANCE);
		class_2378.method_10230(class_2378.field_17597, new class_2960(prefix, CrusherRecipe.Type.ID), CrusherRecipe.Type.INSTANCE);
		class_2378.method_10230(class_2378.field_17598, FarmerRecipeSerializer.ID, FarmerRecipeSerializer.INSTANCE);
		class_2378.method_10230(class_2378.field_17598, CrusherRecipeSerializer.ID, CrusherRecipeSerializer.INSTANCE);
		// Each registerSimple result goes into the controller's static TYPE field, and
		// JalneVioClient reads these fields when it attaches screens, so they have to be set here
		// first.
		CobblestoneGeneratorBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "cobblestone_generator_block"),
				(syncId, inventory) -> new CobblestoneGeneratorBlockController(syncId, inventory, class_3914.field_17304));
		FisherBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "fisher_block"),
				(syncId, inventory) -> new FisherBlockController(syncId, inventory, class_3914.field_17304));
		MobFarmBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "mob_farm_block"),
				(syncId, inventory) -> new MobFarmBlockController(syncId, inventory, class_3914.field_17304));
		CrafterBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "crafter_block"),
				(syncId, inventory) -> new CrafterBlockController(syncId, inventory, class_3914.field_17304));
		CrusherBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "crusher_block"),
				(syncId, inventory) -> new CrusherBlockController(syncId, inventory, class_3914.field_17304));
		FarmerBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "farmer_block"),
				(syncId, inventory) -> new FarmerBlockController(syncId, inventory, class_3914.field_17304));
		NullifierController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "nullifier"),
				(syncId, inventory) -> new NullifierController(syncId, inventory, class_3914.field_17304));
		PlacerBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "placer_block"),
				(syncId, inventory) -> new PlacerBlockController(syncId, inventory, class_3914.field_17304));
		BreakerBlockController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "breaker_block"),
				(syncId, inventory) -> new BreakerBlockController(syncId, inventory, class_3914.field_17304));
		TimerController.TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(prefix, "timer"),
				(syncId, inventory) -> new TimerController(syncId, inventory, class_3914.field_17304));
		// Server-side receivers for the packets the client sends; the one receiver for the other
		// direction is registered in JalneVioClient.
		ServerSidePacketRegistry.INSTANCE.register(C2SCrafterResetPacket.ID, C2SCrafterResetPacket::receive);
		ServerSidePacketRegistry.INSTANCE.register(C2STimerConfigurationPacket.ID, C2STimerConfigurationPacket::receive);
	}

	/**
	 * Reads the config file, or writes one with the defaults when there is none.
	 */
	static Config loadConfig(File file) {
		try {
			// Gson builds Config through its no-argument constructor, so a field missing from the
			// file keeps its initializer's value; for example, a file with only breakerTime still
			// gives crusherTime 100.
			if (file.exists()) {
				try (Reader reader = new FileReader(file)) {
					return gson.fromJson(reader, Config.class);
				}
			}
			// Reached only when there is no file: the defaults are written to disk and also
			// returned, so the next start reads them back from that file.
			Config defaults = new Config();
			try (Writer writer = new FileWriter(file)) {
				gson.toJson(defaults, writer);
			}
			return defaults;
		} catch (IOException e) {
			// A failed read or write stops start-up with an unchecked exception, since
			// onInitialize cannot declare IOException.
			throw new UncheckedIOException(e);
		}
	}
}
