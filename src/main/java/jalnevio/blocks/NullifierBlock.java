/*
 * Defines a block that carries a NullifierBlockEntity. Placing it copies the item's custom name.
 * Using it on the server opens the entity's screen and counts a stat. Replacing it notifies
 * comparators.
 */
package jalnevio.blocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import jalnevio.JalneVioBlocks;
import jalnevio.blockentities.NullifierBlockEntity;

public class NullifierBlock extends class_2237 {
	public NullifierBlock(class_4970.class_2251 settings) {
		super(settings);
	}
	
	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		// The entity is looked up only when the item has a custom name, so unnamed placements do
		// nothing here.
		if (itemStack.method_7938()) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof NullifierBlockEntity) { ((NullifierBlockEntity) blockEntity).setCustomName(itemStack.method_7964()); }
		}
	}

	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
		// Unlike MobFarmBlock and PlacerBlock, a real block change scatters no items. It only
		// updates comparators before the parent's handling.
		if (!state.method_27852(newState.method_26204())) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof NullifierBlockEntity) {
				world.method_8455(pos, this);
			}
		}
		super.method_9536(state, world, pos, newState, notify);
	}
	
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// The client just reports success. The screen opens and the interaction stat rises on the
		// server only.
		if (world.field_9236) { return class_1269.field_5812; }
		
		class_2586 be = world.method_8321(pos);
		if (be != null && be instanceof NullifierBlockEntity) {
			player.method_17355(state.method_26196(world, pos));
			player.method_7259(JalneVioBlocks.interactWithNullifier);
		}
		
		return class_1269.field_5812;
	}
	
	@Override
	public class_2464 method_9604(class_2680 state) {
		// Drawn as an ordinary block model.
		return class_2464.field_11458;
	}
	
	@Override
	public class_2586 method_10123(class_1922 world) {
		return new NullifierBlockEntity();
	}
}
