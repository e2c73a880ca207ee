/*
 * Adds two item interactions to the map returned by class_5620.field_27776.comp_1982() after
 * registerBehavior finishes. Both handlers are class_5620 lambdas keyed by item: one handles
 * field_27023, and the other is shared by sixteen other items. Each handler checks the held stack
 * first and changes state only when world.field_9236 is false.
 */
package net.garvovo.bestbundles.mixin;

import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5620.class)
public interface CauldronBehaviorMixin {

    /**
     * Runs at TAIL, so the puts below come after the method's own registrations and, by Map.put,
     * replace any entry already stored for the same item.
     */
    @Inject(method = "registerBehavior", at = @At("TAIL"), cancellable = true)
    private static void registerUpdatedBehavior(CallbackInfo ci) {
        // Removes the dyed color component from a plain bundle
        class_5620 CLEAN_DYEABLE_BUNDLE = (blockState, world, pos, player, hand, stack) -> {
            // Only a field_27023 stack that carries the field_49644 component passes both checks;
            // any other stack yields field_52423 unchanged.
            if (!stack.method_31574(class_1802.field_27023)) {
                return class_1269.field_52423;
            } else if (!stack.method_57826(class_9334.field_49644)) {
                return class_1269.field_52423;
            } else {
                // The component removal and the method_31650 call happen only when field_9236 is
                // false, but field_5812 is returned either way.
                if (!world.field_9236) {
                    stack.method_57381(class_9334.field_49644);
                    class_5556.method_31650(blockState, world, pos);
                }

                return class_1269.field_5812;
            }
        };

        // Turns a colored bundle back into a plain bundle, keeping its components
        class_5620 CLEAN_SATURATED_BUNDLE = (blockState, world, pos, player, hand, stack) -> {
            // Requires tag field_54294 and excludes field_27023 itself, so a plain field_27023
            // stack routed here falls through to field_52423.
            if (stack.method_31573(class_3489.field_54294) && !stack.method_31574(class_1802.field_27023)) {
                if (!world.field_9236) {
                    // The replacement is built from stack before method_7934(1) lowers its count,
                    // then given to player.method_6122 for the same hand.
                    class_1799 itemStack = stack.method_56701(class_1802.field_27023, 1);
                    stack.method_7934(1);
                    class_5556.method_31650(blockState, world, pos);
                    player.method_6122(hand, itemStack);
                }

                return class_1269.field_5812;
            } else {
                return class_1269.field_52423;
            }
        };

        Map<class_1792, class_5620> waterCauldronMap = class_5620.field_27776.comp_1982();
        // Each key maps to exactly one handler; the sixteen keys below all share
        // CLEAN_SATURATED_BUNDLE.
        waterCauldronMap.put(class_1802.field_27023, CLEAN_DYEABLE_BUNDLE);
        waterCauldronMap.put(class_1802.field_54302, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54317, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54310, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54309, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54314, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54316, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54303, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54306, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54307, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54315, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54305, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54313, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54308, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54304, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54312, CLEAN_SATURATED_BUNDLE);
        waterCauldronMap.put(class_1802.field_54311, CLEAN_SATURATED_BUNDLE);
    }
}
