// Stand-in for Minecraft's Registries (class_7923): the item registry, which each new item joins.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7923 {
    public static final List<class_1792> field_41178 = new ArrayList<>();
}
