// Stand-in for Fabric API's FabricItemGroupEntries: an item group's entries while they are built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1792;

public class FabricItemGroupEntries {
    public final List<class_1792> entries;

    public FabricItemGroupEntries(List<class_1792> entries) {
        this.entries = entries;
    }

    /** Puts items right after the first entry of after. */
    public void addAfter(class_1792 after, class_1792... items) {
        entries.addAll(entries.indexOf(after) + 1, Arrays.asList(items));
    }
}
