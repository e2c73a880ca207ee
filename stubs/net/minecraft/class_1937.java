// Stand-in for Minecraft's World (class_1937): its side and the fluid level of each cauldron in it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, Integer> cauldronLevels = new HashMap<>();

    public class_1937(boolean client) {
        this.field_9236 = client;
    }

    public boolean method_8608() {
        return field_9236;
    }
}
