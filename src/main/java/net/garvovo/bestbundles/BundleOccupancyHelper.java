/*
 * Works out how much of a bundle's unit capacity (a Fraction of ONE) one item of a stack takes,
 * and sums that over a list. get picks the per-item share, and calculateTotal multiplies each
 * share by the stack's method_7947 count and adds the results.
 */
package net.garvovo.bestbundles;

import java.util.List;

import net.minecraft.class_10706;
import net.minecraft.class_1799;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.apache.commons.lang3.math.Fraction;

public final class BundleOccupancyHelper {
    private static final Fraction NESTED_BUNDLE_FRACTION = Fraction.getFraction(1, 16);
    private static final Fraction SINGLE_ITEM_FRACTION = Fraction.getFraction(1, 4);
    private static final Fraction SMALL_STACK_FRACTION = Fraction.getFraction(1, 64);
    private static final Fraction DEFAULT_FRACTION = Fraction.getFraction(1, 256);

    private BundleOccupancyHelper() {}

    /**
     * A stack holding the field_49650 component costs 1/16 plus that component's method_57428
     * fraction. Otherwise, a non-empty comp_3585 list from field_49624 costs 1/4, as does a
     * method_7914 of 1; a method_7914 of 16 gives 1/64, and any other value gives 1/256. Example:
     * a method_7914 of 64 gives 1/256, so 256 such items fill ONE.
     */
    public static Fraction get(class_1799 stack) {
        class_9276 bundleContents = stack.method_58694(class_9334.field_49650);
        if (bundleContents != null) {
            return NESTED_BUNDLE_FRACTION.add(bundleContents.method_57428());
        } else {
            class_10706 beesContent = stack.method_58695(
                class_9334.field_49624,
                new class_10706(List.of())
            );
            if (!beesContent.comp_3585().isEmpty()) {
                return SINGLE_ITEM_FRACTION;
            } else {
                int maxCount = stack.method_7914();
                if (maxCount == 1) {
                    return SINGLE_ITEM_FRACTION;
                } else if (maxCount == 16) {
                    return SMALL_STACK_FRACTION;
                } else {
                    return DEFAULT_FRACTION;
                }
            }
        }
    }

    /**
     * An empty list gives ZERO. Example: 10 items at 1/64 plus 1 item at 1/4 sum to 10/64 + 16/64
     * = 26/64 = 13/32.
     */
    public static Fraction calculateTotal(List<class_1799> items) {
        Fraction total = Fraction.ZERO;
        for (var item : items) {
            total = total.add(get(item).multiplyBy(Fraction.getFraction(item.method_7947(), 1)));
        }
        return total;
    }
}
