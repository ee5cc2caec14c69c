/*
 * Makes a MachineBlock whose entity is a CrusherBlockEntity, with only the inherited POWERED
 * property. Placement reads the entity back from the world to set a custom name and its speed from
 * JalneVio.config.crusherTime. Replacement by another block passes the entity to
 * class_1264.method_5451. A server-side use records JalneVioBlocks.interactWithCrusher, and
 * particles on the client depend on isBurning.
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
import jalnevio.blockentities.CrusherBlockEntity;

public class CrusherBlock extends MachineBlock {

    public CrusherBlock(class_4970.class_2251 settings) {
        // Leaves the default state from MachineBlock, with POWERED false, unchanged.
        super(settings);
    }

    public class_2586 method_10123(class_1922 world) {
        return new CrusherBlockEntity();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2586 blockEntity = world.method_8321(pos);
        // Guards the casts below: a missing or foreign entity ends the method early.
        if (!(blockEntity instanceof CrusherBlockEntity)) return;
        // The name is only taken when method_7938 is true; the speed from crusherTime is set for
        // every CrusherBlockEntity.
        if (itemStack.method_7938()) ((CrusherBlockEntity) blockEntity).setCustomName(itemStack.method_7964());
        ((CrusherBlockEntity) blockEntity).speed = JalneVio.config.crusherTime;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
        // Same-block state changes skip this branch; only a real replacement hands the entity on,
        // and super runs afterwards in every case.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CrusherBlockEntity) {
                class_1264.method_5451(world, pos, (CrusherBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }
        super.method_9536(state, world, pos, newState, notify);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // field_9236 being true short-circuits to field_5812 without any entity work.
        if (world.field_9236) return class_1269.field_5812;
        class_2586 be = world.method_8321(pos);
        if (be != null && be instanceof CrusherBlockEntity) {
            player.method_17355(state.method_26196(world, pos));
            player.method_7259(JalneVioBlocks.interactWithCrusher);
        }
        return class_1269.field_5812;
    }
    
    @Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// Draws MachineBlock.particles only while isBurning returns true.
		if (((CrusherBlockEntity) world.method_8321(pos)).isBurning()) super.particles(state, world, pos, random);
	}
}
