// Stand-in for Minecraft's DataComponentTypes (class_9334): the components the mod reads.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9276> field_49650 = new class_9331<>("bundle_contents");
    public static final class_9331<class_10706> field_49624 = new class_9331<>("bees");
    /** The dyed colour, as an RGB Integer. */
    public static final class_9331<Integer> field_49644 = new class_9331<>("dyed_color");
}
