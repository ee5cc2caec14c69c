/*
 * Binds MachineBlock to a FarmerBlockEntity that keeps two timing values from config. Placement
 * sets a normal time and a bonemealed time, and starts the entity's speed at the normal time.
 * Replacement, use and particle behaviour follow the other machine blocks: the entity goes to
 * class_1264.method_5451 on replacement, a server-side use records
 * JalneVioBlocks.interactWithFarmer, and particles show while isBurning.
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
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.blockentities.FarmerBlockEntity;

public class FarmerBlock extends MachineBlock {

    public FarmerBlock(class_4970.class_2251 settings) {
        // No state change is made here; POWERED false comes from MachineBlock.
        super(settings);
    }

    public class_2586 method_10123(class_1922 world) {
        return new FarmerBlockEntity();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2586 blockEntity = world.method_8321(pos);
        // A missing or different entity ends the method before any of the casts below.
        if (!(blockEntity instanceof FarmerBlockEntity)) return;
        // The stack's name is applied only when method_7938 holds. The three assignments that
        // follow fill setSpeed from farmerTime and spedUpSpeed from bonemealedFarmerTime, then
        // copy setSpeed into speed. That copy must come after setSpeed is assigned, otherwise
        // speed would keep the entity's earlier value.
        if (itemStack.method_7938()) ((FarmerBlockEntity) blockEntity).setCustomName(itemStack.method_7964());
        ((FarmerBlockEntity) blockEntity).setSpeed = JalneVio.config.farmerTime;
        ((FarmerBlockEntity) blockEntity).spedUpSpeed = JalneVio.config.bonemealedFarmerTime;
        ((FarmerBlockEntity) blockEntity).speed = ((FarmerBlockEntity) blockEntity).setSpeed ;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
        // Only a change to a different block reaches the entity hand-off; a POWERED flip keeps
        // this block and skips it.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof FarmerBlockEntity) {
                class_1264.method_5451(world, pos, (FarmerBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }
        super.method_9536(state, world, pos, newState, notify);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Returns field_5812 without the stat or method_17355 call while field_9236 is true.
        if (world.field_9236) return class_1269.field_5812;
        class_2586 be = world.method_8321(pos);
        if (be != null && be instanceof FarmerBlockEntity) {
            player.method_17355(state.method_26196(world, pos));
            player.method_7259(JalneVioBlocks.interactWithFarmer);
        }
        return class_1269.field_5812;
    }
    
    @Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// Particles come from MachineBlock.particles only while the entity's isBurning is true.
		if (((FarmerBlockEntity) world.method_8321(pos)).isBurning()) super.particles(state, world, pos, random);
	}
}
