/*
 * Defines a thin floor plate that carries a TimerBlockEntity. The plate emits full redstone power
 * when its ENABLED state is true and none when it is false. Placing it copies the item's custom
 * name, and using it on the server opens the entity's screen. It needs support below it: when a
 * neighbour update finds that support gone, it drops its stacks and removes itself. While enabled,
 * the client spawns a dust particle at one of four spots around the centre.
 */
package jalnevio.blocks;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import jalnevio.JalneVioBlocks;
import jalnevio.blockentities.TimerBlockEntity;

public class TimerBlock extends class_2237 {
	public TimerBlock(class_4970.class_2251 settings) {
		super(settings);
		// Starts disabled, so a newly placed timer outputs nothing.
		method_9590(method_9564().method_11657(ENABLED, false));
	}
	
	/**
	 * The outline box is the 2-unit-high SHAPE below for every state.
	 */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}
	
	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		if (itemStack.method_7938()) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof TimerBlockEntity) { ((TimerBlockEntity) blockEntity).setCustomName(itemStack.method_7964()); }
		}
	}
	
	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
		if (!state.method_27852(newState.method_26204())) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof TimerBlockEntity) {
				world.method_8455(pos, this);
			}
		}
		
		super.method_9536(state, world, pos, newState, notify);
	}
	
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (world.field_9236) { return class_1269.field_5812; }
		
		class_2586 be = world.method_8321(pos);
		if (be != null && be instanceof TimerBlockEntity) {
			player.method_17355(state.method_26196(world, pos));
			player.method_7259(JalneVioBlocks.interactWithTimer);
		}
		
		return class_1269.field_5812;
	}
	
	/**
	 * Sixteenths of a block: full width and depth, two units tall.
	 */
	protected static final class_265 SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
	
	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
	
	@Override
	public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		// Strong power equals the weak power below, so both are 15 or 0 together.
		return state.method_26195(world, pos, direction);
	}
	
	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		// The output ignores direction: 15 on every side while ENABLED is true, and 0 otherwise.
		if (!state.method_11654(ENABLED)) { return 0; }
		return 15;
	}

	/**
	 * Returns true for every state, so neighbours read this block's power output.
	 */
	public boolean method_9506(class_2680 state) {
		return true;
	}

	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		if (state.method_11654(ENABLED)) {
			// Jitter is (nextFloat − 0.5) × 0.02, which lies in [−0.01, 0.01). The base point is
			// the block's centre horizontally and 0.4 up.
			double x = pos.method_10263() + 0.5F + (random.nextFloat() - 0.5F) * 0.02D;
			double y = pos.method_10264() + 0.4F + (random.nextFloat() - 0.5F) * 0.02D;
			double z = pos.method_10260() + 0.5F + (random.nextFloat() - 0.5F) * 0.02D;
			// Picks one of four offsets, each 0.25 from the centre (+x, +z, −x, −z), giving one
			// zero-velocity particle per call.
			switch(random.nextInt(4)) {
			case 0:
				world.method_8406(class_2390.field_11188, x + 0.25D, y, z, 0.0D, 0.0D, 0.0D);
				break;
			case 1:
				world.method_8406(class_2390.field_11188, x, y, z + 0.25D, 0.0D, 0.0D, 0.0D);
				break;
			case 2:
				world.method_8406(class_2390.field_11188, x - 0.25D, y, z, 0.0D, 0.0D, 0.0D);
				break;
			case 3:
				world.method_8406(class_2390.field_11188, x, y, z - 0.25D, 0.0D, 0.0D, 0.0D);
				break;
			}
		}
	}

	/**
	 * The block can stand only if the block below offers top support at pos.down().
	 */
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return method_16361(world, pos.method_10074());
	}
	
	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		// Still supported, so normal neighbour handling continues.
		if (state.method_26184(world, pos)) {
			super.method_9612(state, world, pos, block, fromPos, notify);
			
		} else {
			// Support is gone: drops its stacks, passing the block entity, then removes the block.
			// The false argument is passed to removeBlock.
			class_2586 blockEntity = world.method_8321(pos);
			method_9610(state, world, pos, blockEntity);
			world.method_8650(pos, false);
		}
	}
	
	@Override
	public class_2586 method_10123(class_1922 world) {
		return new TimerBlockEntity();
	}
	
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// ENABLED must be registered for the constructor's default state and for the get() calls
		// to work.
		builder.method_11667(ENABLED);
	}

	/**
	 * Reuses a shared boolean block-state property from the library.
	 */
	public static final class_2746 ENABLED = class_2741.field_12515;
}
