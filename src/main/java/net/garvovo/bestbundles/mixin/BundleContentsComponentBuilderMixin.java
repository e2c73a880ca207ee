/*
 * Replaces three methods of class_9276.class_9277 at their start so that their results follow
 * BundleOccupancyHelper weights. The builder's list field_49296, fill fraction field_49297 and
 * selected index field_52593 are shared state. The add path raises field_49297 by the weight of
 * each inserted item, and removeSelected lowers it by the weight of the removed stack, which keeps
 * the list and the fraction in step.
 */
package net.garvovo.bestbundles.mixin;

import java.util.List;

import net.garvovo.bestbundles.BundleOccupancyHelper;
import net.minecraft.class_1799;
import net.minecraft.class_9276;

import org.apache.commons.lang3.math.Fraction;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9276.class_9277.class)
public class BundleContentsComponentBuilderMixin {
    @Shadow
    @Final
    private List<class_1799> field_49296;
    @Shadow
    private Fraction field_49297;
    @Shadow
    private int field_52593;

    @Inject(
        at = @At("HEAD"),
        method = "method_57436(Lnet/minecraft/class_1799;)I",
        cancellable = true
    )
    private void bestbundles$getMaxAllowed(class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        // The space left is ONE minus field_49297, and the count is that space divided by one
        // item's weight, truncated and floored at 0. Example: a fill of 3/4 with a weight of 1/64
        // gives (1/4)/(1/64) = 16.
        Fraction maxAvailableFill = Fraction.ONE.subtract(this.field_49297);
        int maxFit = Math.max(maxAvailableFill.divideBy(BundleOccupancyHelper.get(stack)).intValue(), 0);
        cir.setReturnValue(maxFit);
    }

    @Inject(
        at = @At("HEAD"),
        method = "method_57432(Lnet/minecraft/class_1799;)I",
        cancellable = true
    )
    private void bestbundles$add(class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        // Empty stacks, and stacks whose item returns false from method_31568, insert nothing and
        // return 0.
        if (!stack.method_7960() && stack.method_7909().method_31568()) {
            Fraction maxAvailableFill = Fraction.ONE.subtract(this.field_49297);
            int maxFit = Math.max(maxAvailableFill.divideBy(BundleOccupancyHelper.get(stack)).intValue(), 0);
            if (maxFit <= 0) {
                cir.setReturnValue(0);
                cir.cancel();
                return;
            } else {
                // The count is capped by both the stack's method_7947 and the computed capacity.
                int itemsToInsert = Math.min(stack.method_7947(), maxFit);
                int actuallyInserted = 0;
                // Items first top up a matching list entry, up to its method_7914 minus
                // method_7947. Example: an entry of 60 with a limit of 64 and 10 items to insert
                // takes 4, leaving 6 for new entries.
                int existingIndex = this.findStackIndex(stack);
                if (existingIndex >= 0) {
                    class_1799 existingStack = this.field_49296.get(existingIndex);
                    int spaceLeft = existingStack.method_7914() - existingStack.method_7947();
                    int transferAmount = Math.min(spaceLeft, itemsToInsert);
                    if (transferAmount > 0) {
                        existingStack.method_7933(transferAmount);
                        stack.method_7934(transferAmount);
                        this.field_49297 = this.field_49297
                            .add(BundleOccupancyHelper.get(existingStack).multiplyBy(Fraction.getFraction(transferAmount, 1)));
                        itemsToInsert -= transferAmount;
                        actuallyInserted += transferAmount;
                    }
                }

                // Remaining items go into new entries at the front of the list, each split off
                // with method_7971 and no larger than method_7914; the loop also stops once
                // field_49297 reaches ONE.
                while (itemsToInsert > 0 && this.field_49297.compareTo(Fraction.ONE) < 0) {
                    int batchLimit = Math.min(itemsToInsert, stack.method_7914());
                    class_1799 batchStack = stack.method_7971(batchLimit);
                    this.field_49296.add(0, batchStack);
                    this.field_49297 = this.field_49297
                        .add(BundleOccupancyHelper.get(batchStack).multiplyBy(Fraction.getFraction(batchStack.method_7947(), 1)));
                    int inserted = batchStack.method_7947();
                    actuallyInserted += inserted;
                    itemsToInsert -= inserted;
                }

                // Returns the total number of items moved out of stack.
                cir.setReturnValue(actuallyInserted);
                cir.cancel();
            }
        } else {
            cir.setReturnValue(0);
            cir.cancel();
        }
    }

    /**
     * Returns the list index of the first entry that matches stack by class_1799.method_31577, or
     * -1 if none does. A stack whose method_7946 is false never matches, so it always starts a new
     * entry.
     */
    @Unique
    private int findStackIndex(class_1799 stack) {
        if (!stack.method_7946()) {
            return -1;
        } else {
            for (int i = 0; i < this.field_49296.size(); i++) {
                if (class_1799.method_31577(this.field_49296.get(i), stack)) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Inject(
        at = @At("HEAD"),
        method = "method_57430()Lnet/minecraft/class_1799;",
        cancellable = true
    )
    private void bestbundles$removeSelected(CallbackInfoReturnable<class_1799> cir) {
        // An empty builder returns null.
        if (this.field_49296.isEmpty()) {
            cir.setReturnValue(null);
            cir.cancel();
        } else {
            // An out-of-range field_52593, including -1, falls back to the front entry, which is
            // the one the add path inserted most recently.
            int index = this.field_52593 >= 0 && this.field_52593 < this.field_49296.size() ? this.field_52593 : 0;
            class_1799 itemStack = this.field_49296.remove(index).method_7972();
            this.field_49297 = this.field_49297.subtract(BundleOccupancyHelper.get(itemStack).multiplyBy(Fraction.getFraction(itemStack.method_7947(), 1)));
            // The selection resets to -1 after each removal.
            this.field_52593 = -1;
            cir.setReturnValue(itemStack);
            cir.cancel();
        }
    }
}
