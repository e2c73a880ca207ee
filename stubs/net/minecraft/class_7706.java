// Stand-in for Minecraft's ItemGroups (class_7706): the key of the Tools group.
package net.minecraft;

public class class_7706 {
    public static final String field_41060 = "tools";
}
