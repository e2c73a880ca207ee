/*
 * Registers a Fabric listener that lists field_27023 directly after field_8719 in one vanilla item
 * group, then logs it.
 */
package net.garvovo.bestbundles.item;

import net.garvovo.bestbundles.BestBundlesMod;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class ModItemGroups {
    public static void modifyVanillaItemGroups() {
        // The lambda only runs when that group's entries are built, after this registration
        // returns.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    entries.addAfter(class_1802.field_8719,
                            class_1802.field_27023);
                });

        BestBundlesMod.LOGGER.info("Adding bestbundles items to vanilla item groups");
    }
}
