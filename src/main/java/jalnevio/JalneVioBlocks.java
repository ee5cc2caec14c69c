/*
 * Creates the mod's block objects when the class loads. Its register() method then adds each
 * block, and a block entity type for it, under one shared identifier, and creates one custom stat
 * per machine that has a screen. The block entity type and stat fields stay null until register()
 * runs, which JalneVio.onInitialize does before items are registered. Nine machines share their
 * settings through machineSettings, while the magnet and timer build their own settings inline.
 */
package jalnevio;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3445;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import jalnevio.blockentities.BreakerBlockEntity;
import jalnevio.blockentities.CobblestoneGeneratorBlockEntity;
import jalnevio.blockentities.CrafterBlockEntity;
import jalnevio.blockentities.CrusherBlockEntity;
import jalnevio.blockentities.FarmerBlockEntity;
import jalnevio.blockentities.FisherBlockEntity;
import jalnevio.blockentities.MagnetBlockEntity;
import jalnevio.blockentities.MobFarmBlockEntity;
import jalnevio.blockentities.NullifierBlockEntity;
import jalnevio.blockentities.PlacerBlockEntity;
import jalnevio.blockentities.TimerBlockEntity;
import jalnevio.blocks.BreakerBlock;
import jalnevio.blocks.CobblestoneGeneratorBlock;
import jalnevio.blocks.CrafterBlock;
import jalnevio.blocks.CrusherBlock;
import jalnevio.blocks.FarmerBlock;
import jalnevio.blocks.FisherBlock;
import jalnevio.blocks.MagnetBlock;
import jalnevio.blocks.MobFarmBlock;
import jalnevio.blocks.NullifierBlock;
import jalnevio.blocks.PlacerBlock;
import jalnevio.blocks.TimerBlock;

/**
 * The blocks, their block entity types, and the stats that count how often each machine is opened.
 */
public class JalneVioBlocks {
	/**
	 * Built when the class loads, so they exist before register() adds them; each call to
	 * machineSettings gives that machine its own settings object.
	 */
	public static final class_2248 cobblestoneGeneratorBlock = new CobblestoneGeneratorBlock(machineSettings());
	public static final class_2248 fisherBlock = new FisherBlock(machineSettings());
	public static final class_2248 mobFarmBlock = new MobFarmBlock(machineSettings());
	public static final class_2248 placerBlock = new PlacerBlock(machineSettings());
	public static final class_2248 breakerBlock = new BreakerBlock(machineSettings());
	public static final class_2248 crafterBlock = new CrafterBlock(machineSettings());
	public static final class_2248 crusherBlock = new CrusherBlock(machineSettings());
	public static final class_2248 farmerBlock = new FarmerBlock(machineSettings());
	public static final class_2248 nullifierBlock = new NullifierBlock(machineSettings());
	/**
	 * The magnet and timer use identical inline settings, with different numbers from
	 * machineSettings (5.0F, 6.0F instead of 3.5F, 3.5F) and one more builder call.
	 */
	public static final class_2248 magnetBlock = new MagnetBlock(
			class_4970.class_2251.method_9637(class_3614.field_15953).method_9629(5.0F, 6.0F).method_22488());
	public static final class_2248 timerBlock = new TimerBlock(
			class_4970.class_2251.method_9637(class_3614.field_15953).method_9629(5.0F, 6.0F).method_22488());

	/**
	 * Assigned by register() and null before it; block entity constructors read these, as
	 * BreakerBlockEntity's does, so those entities can only be built after registration.
	 */
	public static class_2591<CobblestoneGeneratorBlockEntity> cobblestoneGeneratorBlockEntity;
	public static class_2591<FisherBlockEntity> fisherBlockEntity;
	public static class_2591<MobFarmBlockEntity> mobFarmBlockEntity;
	public static class_2591<PlacerBlockEntity> placerBlockEntity;
	public static class_2591<BreakerBlockEntity> breakerBlockEntity;
	public static class_2591<CrafterBlockEntity> crafterBlockEntity;
	public static class_2591<CrusherBlockEntity> crusherBlockEntity;
	public static class_2591<FarmerBlockEntity> farmerBlockEntity;
	public static class_2591<NullifierBlockEntity> nullifierBlockEntity;
	public static class_2591<MagnetBlockEntity> magnetBlockEntity;
	public static class_2591<TimerBlockEntity> timerBlockEntity;

	/**
	 * Ten stats, one per machine with a screen; the magnet has none. Each is set by register()
	 * through stat().
	 */
	public static class_3445<class_2960> interactWithCobblestoneGenerator;
	public static class_3445<class_2960> interactWithFisher;
	public static class_3445<class_2960> interactWithMobFarm;
	public static class_3445<class_2960> interactWithPlacer;
	public static class_3445<class_2960> interactWithBreaker;
	public static class_3445<class_2960> interactWithCrafter;
	public static class_3445<class_2960> interactWithCrusher;
	public static class_3445<class_2960> interactWithFarmer;
	public static class_3445<class_2960> interactWithNullifier;
	public static class_3445<class_2960> interactWithTimer;

	public static void register() {
		// Each id names both the block and its block entity type; the nullifier and timer ids have
		// no _block suffix, which matches their screen handler ids in JalneVio.
		cobblestoneGeneratorBlockEntity = register("cobblestone_generator_block", cobblestoneGeneratorBlock, CobblestoneGeneratorBlockEntity::new);
		fisherBlockEntity = register("fisher_block", fisherBlock, FisherBlockEntity::new);
		mobFarmBlockEntity = register("mob_farm_block", mobFarmBlock, MobFarmBlockEntity::new);
		placerBlockEntity = register("placer_block", placerBlock, PlacerBlockEntity::new);
		breakerBlockEntity = register("breaker_block", breakerBlock, BreakerBlockEntity::new);
		crafterBlockEntity = register("crafter_block", crafterBlock, CrafterBlockEntity::new);
		crusherBlockEntity = register("crusher_block", crusherBlock, CrusherBlockEntity::new);
		farmerBlockEntity = register("farmer_block", farmerBlock, FarmerBlockEntity::new);
		nullifierBlockEntity = register("nullifier", nullifierBlock, NullifierBlockEntity::new);
		magnetBlockEntity = register("magnet", magnetBlock, MagnetBlockEntity::new);
		timerBlockEntity = register("timer", timerBlock, TimerBlockEntity::new);

		// For example, "interact_with_fisher" becomes the identifier
		// jalnevio:interact_with_fisher, which stat() registers and then turns into the stat kept
		// in interactWithFisher.
		interactWithCobblestoneGenerator = stat("interact_with_cobblestone_generator");
		interactWithFisher = stat("interact_with_fisher");
		interactWithMobFarm = stat("interact_with_mob_farm");
		interactWithPlacer = stat("interact_with_placer");
		interactWithBreaker = stat("interact_with_breaker");
		interactWithCrafter = stat("interact_with_crafter");
		interactWithCrusher = stat("interact_with_crusher");
		interactWithFarmer = stat("interact_with_farmer");
		interactWithNullifier = stat("interact_with_nullifier");
		interactWithTimer = stat("interact_with_timer");
	}

	/**
	 * Returns a fresh builder on each call, so no two machines share one settings object.
	 */
	private static class_4970.class_2251 machineSettings() {
		return class_4970.class_2251.method_9637(class_3614.field_15914).method_9629(3.5F, 3.5F);
	}

	/**
	 * Registers the block under prefix:id, then builds a block entity type from the supplier and
	 * that block, registers it under the same identifier and returns it for the static field.
	 */
	private static <T extends class_2586> class_2591<T> register(String id, class_2248 block, Supplier<T> blockEntity) {
		class_2960 identifier = new class_2960(JalneVio.prefix, id);
		class_2378.method_10230(class_2378.field_11146, identifier, block);
		return class_2378.method_10230(class_2378.field_11137, identifier,
				class_2591.class_2592.method_20528(blockEntity, block).method_11034(null));
	}

	/**
	 * The identifier is registered with itself as its value before it is passed on to make the
	 * stat that the caller stores.
	 */
	private static class_3445<class_2960> stat(String id) {
		class_2960 identifier = new class_2960(JalneVio.prefix, id);
		class_2378.method_10230(class_2378.field_11158, identifier, identifier);
		return class_3468.field_15419.method_14955(identifier, class_3446.field_16975);
	}
}
