/*
 * Defines a MachineBlock subtype whose block state holds a FACING value next to POWERED and whose
 * block entity is a BreakerBlockEntity. On placement, method_9605 picks FACING, then method_9567
 * copies the stack's name and JalneVio.config.breakerTime into the new entity. On the server,
 * method_9534 passes state.method_26196 to the player and records
 * JalneVioBlocks.interactWithBreaker. On the client, method_9496 draws MachineBlock.particles only
 * while the entity reports isBurning.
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
import net.minecraft.class_1937;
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
import jalnevio.blockentities.BreakerBlockEntity;

public class BreakerBlock extends MachineBlock {

    /**
     * Reused from class_2383 rather than created here; method_9515 registers it and the
     * constructor gives it a default.
     */
    public static final class_2753 FACING = class_2383.field_11177;

    public BreakerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Replaces the default state that MachineBlock's constructor set, so a new breaker starts
        // with FACING at class_2350.field_11043 and POWERED false.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(POWERED, false));
    }

    public class_2586 method_10123(class_1922 world) {
        return new BreakerBlockEntity();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2586 blockEntity = world.method_8321(pos);
        // Returns early when the entity at pos is missing or of another type, so the casts below
        // only run on a BreakerBlockEntity.
        if (!(blockEntity instanceof BreakerBlockEntity)) return;
        // The name is copied only when method_7938 is true for the stack, but speed is set from
        // config.breakerTime on every placement that passes the type check.
        if (itemStack.method_7938()) ((BreakerBlockEntity) blockEntity).setCustomName(itemStack.method_7964());
        ((BreakerBlockEntity) blockEntity).speed = JalneVio.config.breakerTime;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
        // Runs only when newState belongs to a different block. A change within this block, such
        // as MachineBlock flipping POWERED, leaves the entity in place, and the super call below
        // runs either way.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof BreakerBlockEntity) {
                class_1264.method_5451(world, pos, (BreakerBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }
        super.method_9536(state, world, pos, newState, notify);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // When field_9236 is true, the call returns field_5812 at once without looking up the
        // entity; both paths give the same result.
        if (world.field_9236) return class_1269.field_5812;
        class_2586 be = world.method_8321(pos);
        if (be != null && be instanceof BreakerBlockEntity) {
            player.method_17355(state.method_26196(world, pos));
            player.method_7259(JalneVioBlocks.interactWithBreaker);
        }
        return class_1269.field_5812;
    }
    
    @Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		if (((BreakerBlockEntity) world.method_8321(pos)).isBurning()) super.particles(state, world, pos, random);
	}

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts from method_9564, so POWERED keeps its default of false, and takes FACING from
        // ctx.method_8042() passed through method_10153.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // POWERED has to be listed here too, because this override replaces MachineBlock's and
        // does not call it.
        builder.method_11667(FACING).method_11667(POWERED);
    }
}
