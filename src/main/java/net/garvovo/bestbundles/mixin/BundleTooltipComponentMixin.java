/*
 * At the return of method_62021, fills in the class_5682 progress-bar label when the method
 * produced null. The label shows the field_49537 fraction as a count out of 256.
 */
package net.garvovo.bestbundles.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_5682;
import net.minecraft.class_5684;
import net.minecraft.class_9276;

import org.apache.commons.lang3.math.Fraction;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5682.class)
public abstract class BundleTooltipComponentMixin implements class_5684 {
    @Shadow @Final
    private class_9276 field_49537;

    @Shadow public abstract int method_32664(class_327 textRenderer);

    @Inject(at = @At("RETURN"), method = "method_62021()Lnet/minecraft/class_2561;", cancellable = true)
    private void getProgressBarLabelUpdated(CallbackInfoReturnable<class_2561> cir) {
        class_2561 text = cir.getReturnValue();

        if (text != null) {
            return; // Keep an existing label; only fill in a missing one.
        }

        Fraction weight = this.field_49537.method_57428();
        // The fraction is scaled to 256ths and truncated by the int cast. Example: 13/32 gives
        // 104, shown as "104/256"; a fraction above ONE shows more than 256.
        int fullness = (int)(weight.floatValue() * 256.0F);
        cir.setReturnValue(class_2561.method_43470(fullness + "/256"));
    }
}
