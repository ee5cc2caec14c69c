/*
 * Injects at the start of two class_1646 methods named by string. Before "onInteractionWith" runs,
 * method_19182 is called on the instance, and "interactMob" is cut short with a fixed result
 * whenever the interacting hand holds JalneVioItems.mobNet, so its original body is skipped.
 */
package jalnevio.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_4151;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import jalnevio.JalneVioItems;

@Mixin(class_1646.class)
public abstract class VillagerMixin {
    @Inject(
        method = "onInteractionWith",
        at = @At("HEAD")
    )
    private void onInteractionWith(class_4151 interaction, class_1297 entity, CallbackInfo info) {
        ((class_1646)(Object)this).method_19182();
    }

    @Inject(
            method = "interactMob",
            at = @At("HEAD"),
            cancellable = true
    )
    public void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable cir) {
        // Only the item in the hand used for the interaction is checked, by identity against the
        // registered net item.
        if (player.method_5998(hand).method_7909() == JalneVioItems.mobNet) {
            // Setting a return value on this cancellable HEAD injection returns at once and skips
            // the whole original method.
            cir.setReturnValue(class_1269.field_5811);
        }
    }
}
