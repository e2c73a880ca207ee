/*
 * Adds two handlers, keyed by item, to the field_27776 cauldron interaction map: one for
 * class_1802.field_27023 and one for every registered item whose default stack is in tag
 * field_54294, except field_27023. Each handler returns field_52423 when it does not apply and
 * field_5812 when it does, and makes its changes only when method_8608 is false.
 */
package net.garvovo.bestbundles.block.cauldron;

import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModCauldronBehavior {
    public static void registerModCauldronBehavior() {
        // The map returned by comp_1982 is written to directly, so these entries replace any
        // existing handlers for the same items.
        Map<class_1792, class_5620> waterMap = class_5620.field_27776.comp_1982();

        // For a field_27023 stack that holds field_49644, the handler removes that component in
        // place and calls class_5556.method_31650 on the cauldron; a stack without the component
        // falls through with field_52423.
        class_5620 cleanColorer = (state, level, pos, player, hand, stack) -> {
            if (stack.method_31574(class_1802.field_27023) && stack.method_57826(class_9334.field_49644)) {
                if (!level.method_8608()) {
                    stack.method_57381(class_9334.field_49644);
                    class_5556.method_31650(state, level, pos);
                }

                return class_1269.field_5812;
            } else {
                return class_1269.field_52423;
            }
        };
        // Turns one item of the held stack into a single field_27023 through method_56701, shrinks
        // the held stack by one, calls method_31650 on the cauldron, and hands the new stack to
        // the player with the same hand through method_6122.
        class_5620 cleanEffect = (state, level, pos, player, hand, stack) -> {
            if (stack.method_31574(class_1802.field_27023)) {
                return class_1269.field_52423;
            } else {
                if (!level.method_8608()) {
                    class_1799 itemStack = stack.method_56701(class_1802.field_27023, 1);
                    stack.method_7934(1);
                    class_5556.method_31650(state, level, pos);
                    player.method_6122(hand, itemStack);
                }

                return class_1269.field_5812;
            }
        };

        waterMap.put(class_1802.field_27023, cleanColorer);
        for (class_1792 item : class_7923.field_41178) {
            if (item.method_7854().method_31573(class_3489.field_54294) && item != class_1802.field_27023) {
                waterMap.put(item, cleanEffect);
            }
        }
    }
}
