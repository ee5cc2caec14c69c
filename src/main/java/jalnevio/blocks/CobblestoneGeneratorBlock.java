/*
 * Binds MachineBlock to a CobblestoneGeneratorBlockEntity and keeps the parent's POWERED-only
 * state. Placement configures the entity's name and its speed from
 * JalneVio.config.cobblestoneGeneratorTime. Replacement by another block hands the entity to
 * class_1264.method_5451, and a server-side use records
 * JalneVioBlocks.interactWithCobblestoneGenerator. Client particles appear only while isBurning is
 * true.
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
import jalnevio.blockentities.CobblestoneGeneratorBlockEntity;

public class CobblestoneGeneratorBlock extends MachineBlock {

	public CobblestoneGeneratorBlock(class_4970.class_2251 settings) {
        // No default state is set here, so MachineBlock's default with POWERED false stays in
        // effect.
        super(settings);
    }
    
	public class_2586 method_10123(class_1922 world) {
		return new CobblestoneGeneratorBlockEntity();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2586 blockEntity = world.method_8321(pos);
        // The type check guards the casts below; any other entity, or none, leaves the placement
        // without configuration.
        if (!(blockEntity instanceof CobblestoneGeneratorBlockEntity)) return;
        // A custom name is set only if method_7938 holds, whereas speed is overwritten with
        // cobblestoneGeneratorTime each time.
        if (itemStack.method_7938()) ((CobblestoneGeneratorBlockEntity) blockEntity).setCustomName(itemStack.method_7964());
        ((CobblestoneGeneratorBlockEntity) blockEntity).speed = JalneVio.config.cobblestoneGeneratorTime;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean notify) {
        // Skipped when newState is the same block, for example after a POWERED change, so the
        // entity is only handed on when the block is really replaced.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CobblestoneGeneratorBlockEntity) {
                class_1264.method_5451(world, pos, (CobblestoneGeneratorBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }
        super.method_9536(state, world, pos, newState, notify);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // With field_9236 true, nothing is looked up or recorded, though field_5812 is still
        // returned.
        if (world.field_9236) return class_1269.field_5812;
        class_2586 be = world.method_8321(pos);
        if (be != null && be instanceof CobblestoneGeneratorBlockEntity) {
            player.method_17355(state.method_26196(world, pos));
            player.method_7259(JalneVioBlocks.interactWithCobblestoneGenerator);
        }
        return class_1269.field_5812;
    }

    @Environment(EnvType.CLIENT)
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// Delegates to MachineBlock.particles only while the entity's isBurning returns true;
		// otherwise this tick draws nothing.
		if (((CobblestoneGeneratorBlockEntity) world.method_8321(pos)).isBurning()) super.particles(state, world, pos, random);
	}
}
