/*
 * Ties MachineBlock to a CrafterBlockEntity with the POWERED-only state it inherits. Placement
 * sets the entity's speed from JalneVio.config.crafterTime and copies a custom name when present.
 * When the block is swapped for another, the entity goes to class_1264.method_5451 and neighbours
 * are notified through method_8455. Using the block on the server records
 * JalneVioBlocks.interactWithCrafter, and the client shows particles only while isBurning is true.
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
import jalnevio.blockentities.CrafterBlockEntity;

public class CrafterBlock extends MachineBlock {

    public CrafterBlock(class_4970.class_2251 settings) {
        // The inherited constructor already sets POWERED to false, so no state adjustment is
        // needed here.
        super(settings);
    }

    public class_2586 method_10123(class_1922 world) {
        return new CrafterBlockEntity();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2586 blockEntity = world.method_8321(pos);
        // Both casts below depend on this early return for entities of another type or a missing
        // one.
        if (!(blockEntity instanceof CrafterBlockEntity)) return;
        // The stack's name is only applied when method_7938 is true; crafterTime is assigned
        // regardless.
        if (itemStack.method_7938()) ((CrafterBlockEntity) blockEntity).setCustomName(itemStack.method_7964());
        ((CrafterBlockEntity) blockEntity).speed = JalneVio.config.crafterTime;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
        // A state change that keeps this block, such as a POWERED flip, fails this test, so the
        // entity is handed on only when a different block takes over.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CrafterBlockEntity) {
                class_1264.method_5451(world, pos, (CrafterBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }
        super.method_9536(state, world, pos, newState, notify);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Returns field_5812 straight away when field_9236 is set, skipping the entity lookup and
        // the stat.
        if (world.field_9236) return class_1269.field_5812;
        class_2586 be = world.method_8321(pos);
        if (be != null && be instanceof CrafterBlockEntity) {
            player.method_17355(state.method_26196(world, pos));
            player.method_7259(JalneVioBlocks.interactWithCrafter);
        }
        return class_1269.field_5812;
    }
    
    @Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// MachineBlock.particles is called only while the entity reports isBurning.
		if (((CrafterBlockEntity) world.method_8321(pos)).isBurning()) super.particles(state, world, pos, random);
	}

    /**
     * Returns the same class_2464 constant that MachineBlock.method_9604 already returns.
     */
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
