// Stand-in for Minecraft's CauldronBehavior (class_5620): what using an item on a cauldron does.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_5620 {
    CauldronBehaviorMap field_27776 = new CauldronBehaviorMap(new HashMap<>());

    class_1269 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

    /** Registers vanilla's behaviours at bootstrap; vanilla's own are not rebuilt here. */
    static void registerBehavior() {
    }

    record CauldronBehaviorMap(Map<class_1792, class_5620> comp_1982) {
    }
}
