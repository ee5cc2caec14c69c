/*
 * Defines a facing MachineBlock whose FisherBlockEntity keeps a hasWater flag from the block at
 * the FACING neighbour. The flag is refreshed by checkForWater when the block is placed, after
 * speed is set, and again each time method_9559 runs for this block. Placement also copies a
 * custom name and JalneVio.config.fisherTime into the entity. Replacement by another block passes
 * the entity to class_1264.method_5451, a server-side use records
 * JalneVioBlocks.interactWithFisher, and client particles depend on isBurning.
 */
package jalnevio.blocks;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.blockentities.FisherBlockEntity;

public class FisherBlock extends MachineBlock {

	/**
	 * Taken from class_2383 and listed in method_9515. checkForWater reads it to pick which
	 * neighbour to test.
	 */
	public static final class_2753 FACING = class_2383.field_11177;

	public FisherBlock(class_4970.class_2251 settings) {
		super(settings);
		// Overrides MachineBlock's default so a new fisher starts at FACING class_2350.field_11043
		// with POWERED false.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(POWERED, false));
	}

	public class_2586 method_10123(class_1922 world) {
		return new FisherBlockEntity();
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		class_2586 blockEntity = world.method_8321(pos);
		// Guards the cast on the next line, and also the one inside checkForWater, against a
		// missing or foreign entity.
		if (!(blockEntity instanceof FisherBlockEntity)) return;
		if (itemStack.method_7938()) ((FisherBlockEntity) blockEntity).setCustomName(itemStack.method_7964());
		((FisherBlockEntity) blockEntity).speed = JalneVio.config.fisherTime;
		// Runs after the entity is confirmed, so the first water test happens as soon as the block
		// is placed, not only after a neighbour changes.
		checkForWater(world, state, pos);
	}

	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
		// Only a switch to another block passes the entity on; same-block changes such as POWERED
		// flips do not.
		if (!state.method_27852(newState.method_26204())) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof FisherBlockEntity) {
				class_1264.method_5451(world, pos, (FisherBlockEntity) blockEntity);
				world.method_8455(pos, this);
			}
		}
		super.method_9536(state, world, pos, newState, notify);
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// While field_9236 is true, field_5812 is returned with no lookup or stat.
		if (world.field_9236) return class_1269.field_5812;
		class_2586 be = world.method_8321(pos);
		if (be != null && be instanceof FisherBlockEntity) {
			player.method_17355(state.method_26196(world, pos));
			player.method_7259(JalneVioBlocks.interactWithFisher);
		}
		return class_1269.field_5812;
	}

	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// Calls MachineBlock.particles only while isBurning is true.
		if (((FisherBlockEntity) world.method_8321(pos)).isBurning()) super.particles(state, world, pos, random);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 newState, class_1936 world, class_2338 pos, class_2338 posFrom) {
		// The flag is refreshed before delegating, whatever direction the change came from. The
		// state passed to super is the one returned here.
		checkForWater(world, state, pos);
		return super.method_9559(state, direction, newState, world, pos, posFrom);
	}

	// Marks the block entity as having water when the block in front of it is water.
	private void checkForWater(class_1936 world, class_2680 state, class_2338 pos) {
		// The cast assumes a FisherBlockEntity is present at pos.
		FisherBlockEntity blockEntity = (FisherBlockEntity) world.method_8321(pos);
		class_2350 direction = state.method_11654(FACING);
		// Adds the direction's three offsets to pos; reassigning the parameter only changes this
		// method's copy. For pos (10, 64, 10) and offsets (0, 0, -1), the tested block is (10, 64,
		// 9).
		pos = new class_2338(pos.method_10263() + direction.method_10148(), pos.method_10264() + direction.method_10164(), pos.method_10260() + direction.method_10165());
		// hasWater is true only when that neighbour's block is the same instance as
		// class_2246.field_10382; any other block resets it to false.
		if (world.method_8320(pos) != null && world.method_8320(pos).method_26204() == class_2246.field_10382) blockEntity.hasWater = true;
		else blockEntity.hasWater = false;
	}

	public class_2680 method_9605(class_1750 ctx) {
		// POWERED keeps its default of false. FACING comes from ctx.method_8042() passed through
		// method_10153.
		return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// This override does not call MachineBlock's, so POWERED is registered again next to
		// FACING.
		builder.method_11667(FACING).method_11667(POWERED);
	}
}
