// Stand-in for Minecraft's PlayerEntity (class_1657): the stacks in its hands.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }
}
