/*
 * Forms the shared base for the machine blocks, extending class_2237 with a POWERED boolean in the
 * block state. method_9612 keeps POWERED in line with world.method_8479 on the server. The change
 * that clears it is postponed through a scheduled tick, and method_9588 applies it only if the
 * world still agrees. Subclasses provide the block entity through method_10123 and call particles
 * from their client-side method_9496.
 */
package jalnevio.blocks;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;

public class MachineBlock extends class_2237 {

    protected MachineBlock(class_4970.class_2251 settings) {
        super(settings);
        // Sets the base default state; subclasses with more properties replace it in their own
        // constructors.
        method_9590(this.field_10647.method_11664().method_11657(POWERED, false));
    }

    /**
     * Returns true for every state; method_9572 below computes the value from the block entity at
     * pos.
     */
    public boolean method_9498(class_2680 state) {
        return true;
    }

	/**
	 * Returns null here. Each machine subclass overrides it with its own entity type.
	 */
	public class_2586 method_10123(class_1922 world) {
		return null;
	}

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
		// The result depends only on the entity at pos, passed to class_1703.method_7608; state is
		// not read.
		return class_1703.method_7608(world.method_8321(pos));
	}

    public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
    
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Subclasses that add FACING replace this method without calling it, so they list POWERED
        // themselves.
        builder.method_11667(POWERED);
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        if (!world.field_9236) {
            boolean isPowered = state.method_11654(POWERED);
            // Nothing happens when POWERED already matches method_8479. For example, with POWERED
            // true and method_8479 false, a tick is scheduled after 4; if method_8479 is true
            // again by then, method_9588 leaves the state alone.
            if (isPowered != world.method_8479(pos)) {
                // Turning off is delayed by a scheduled tick; turning on happens at once.
                if (isPowered) world.method_8397().method_8676(pos, this, 4);
                else world.method_8652(pos, state.method_28493(POWERED), 2);
            }
        }
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        // Rechecks both conditions at tick time. A scheduled tick whose cause has passed, with
        // POWERED false or method_8479 true, makes no change.
        if (state.method_11654(POWERED) && !world.method_8479(pos)) world.method_8652(pos, state.method_28493(POWERED), 2);
    }
    
    @Environment(EnvType.CLIENT)
    public void particles(class_2680 state, class_1937 world, class_2338 pos, Random random) {
		// Adds 0.5 to each coordinate of pos, so for pos (3, 70, -2) the base point is (3.5, 70.5,
		// -1.5).
		double x = pos.method_10263() + 0.5;
		double y = pos.method_10264() + 0.5;
		double z = pos.method_10260() + 0.5;
		// nextDouble falls below 0.1 on about one call in ten, so method_8486 plays
		// class_3417.field_15006 far less often than particles are added.
		if (random.nextDouble() < 0.1) world.method_8486(x, y, z, class_3417.field_15006, class_3419.field_15245, 1.0F, 1.0F, false);
		// Both offsets fall in [0, 0.1) and are applied to x and z only; y stays at the base
		// height, and the three zeros passed below are the particle's remaining arguments.
		double offsetX = random.nextDouble() * 0.1;
		double offsetZ = random.nextDouble() * 0.1;
		world.method_8406(class_2398.field_11251, x + offsetX, y, z + offsetZ, 0.0, 0.0, 0.0);
    }


    /**
     * Declared after the constructor but static, so it is already assigned when instances are
     * built. The subclasses use this same field in their states.
     */
    public static final class_2746 POWERED = class_2741.field_12484;
}
