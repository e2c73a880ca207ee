// Stand-in for Minecraft's LeveledCauldronBlock (class_5556).
package net.minecraft;

public class class_5556 {
    /** Lowers the fluid level of the cauldron at pos by one. */
    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) {
        world.cauldronLevels.merge(pos, -1, Integer::sum);
    }
}
