// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

import org.apache.commons.lang3.math.Fraction;

public class class_3532 {
    /** fraction x multiplier, rounded down. */
    public static int method_59515(Fraction fraction, int multiplier) {
        return (int) Math.floorDiv((long) fraction.getNumerator() * multiplier, fraction.getDenominator());
    }
}
