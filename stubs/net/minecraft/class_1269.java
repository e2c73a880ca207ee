// Stand-in for Minecraft's ActionResult (class_1269): the two results a cauldron behaviour gives.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_52423
}
