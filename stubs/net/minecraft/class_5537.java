// Stand-in for Minecraft's BundleItem (class_5537), the item class of the plain and coloured bundles.
package net.minecraft;

import java.util.List;

public class class_5537 extends class_1792 {
    public class_5537(String id) {
        super(id, 1);
    }

    /** Vanilla's own lines are not rebuilt: the mod replaces this method's body. */
    public void appendTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }
}
