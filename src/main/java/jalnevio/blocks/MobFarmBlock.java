/*
 * Defines a machine block that carries a MobFarmBlockEntity. Placing the block copies the item's
 * custom name and sets the speed from config. Using it on the server opens the entity's screen and
 * counts a stat. Replacing it with a different block scatters the entity's inventory. On the
 * client it shows particles only while the entity reports burning.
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
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.blockentities.MobFarmBlockEntity;

public class MobFarmBlock extends MachineBlock {
	public MobFarmBlock(class_4970.class_2251 settings) {
		super(settings);
	}
	
	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		class_2586 blockEntity = world.method_8321(pos);
		// The rest of the method needs the entity at pos to be a MobFarmBlockEntity. Any other
		// entity, or null, returns here, so neither the name nor the speed is set.
		if (!(blockEntity instanceof MobFarmBlockEntity)) { return; }
		// Only a custom-named item passes its name on. The speed line below runs on every
		// placement, so a newly placed farm always starts at JalneVio.config.mobFarmTime.
		if (itemStack.method_7938()) { ((MobFarmBlockEntity) blockEntity).setCustomName(itemStack.method_7964()); }
		
		((MobFarmBlockEntity) blockEntity).speed = JalneVio.config.mobFarmTime;
	}
	
	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
		// Replacing the block with a block of the same type, such as a plain state change, skips
		// the drop, so the inventory survives.
		if (!state.method_27852(newState.method_26204())) {
			class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof MobFarmBlockEntity) {
				// Drops the contents while the entity still exists, then notifies comparators that
				// read this position.
				class_1264.method_5451(world, pos, (MobFarmBlockEntity) blockEntity);
				world.method_8455(pos, this);
			}
		}
		
		// The parent's handling runs in every case, after any drop above.
		super.method_9536(state, world, pos, newState, notify);
	}
	
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// The client returns success without acting. Only the server opens the screen and
		// increments the stat.
		if (world.field_9236) { return class_1269.field_5812; }
		
		class_2586 be = world.method_8321(pos);
		if (be != null && be instanceof MobFarmBlockEntity) {
			player.method_17355(state.method_26196(world, pos));
			player.method_7259(JalneVioBlocks.interactWithMobFarm);
		}
		
		return class_1269.field_5812;
	}
	
	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
	
	@Override
	public class_2586 method_10123(class_1922 world) {
		return new MobFarmBlockEntity();
	}
		
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// The cast expects a MobFarmBlockEntity at pos.
		if (((MobFarmBlockEntity) world.method_8321(pos)).isBurning()) {
			super.particles(state, world, pos, random);
		}
	}
}
