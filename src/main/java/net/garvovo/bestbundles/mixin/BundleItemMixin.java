/*
 * Replaces the tooltip method of class_5537 by injecting at its head and cancelling, so only this
 * code adds lines: one fullness line, scaled to and shown against 256.
 */
package net.garvovo.bestbundles.mixin;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_5537;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5537.class)
public class BundleItemMixin {

    @Inject(method = "appendTooltip", at = @At("HEAD"), cancellable = true)
    private void appendUpdatedTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip,
            class_1836 type, CallbackInfo ci) {
        // Cancel execution of the original method body
        ci.cancel();

        // Get the bundle contents component if it exists
        class_9276 bundleContentsComponent = stack.method_57824(class_9334.field_49650);

        // If there's contents, add the fullness tooltip with our custom max
        if (bundleContentsComponent != null) {
            // The contents value from method_57428 is passed with 256 to method_59515; the same
            // 256 is the displayed maximum, so both must change together.
            int fullness = class_3532.method_59515(bundleContentsComponent.method_57428(), 256);
            tooltip.add(
                    class_2561.method_43469("item.minecraft.bundle.fullness", fullness, 256).method_27692(class_124.field_1080));
        }
    }
}
