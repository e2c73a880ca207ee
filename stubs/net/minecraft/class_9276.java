// Stand-in for Minecraft's BundleContentsComponent (class_9276): a bundle's stacks (newest first), fill and selection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.Fraction;

public record class_9276(List<class_1799> stacks, Fraction occupancy, int selected) {
    public static final class_9276 EMPTY = new class_9276(List.of(), Fraction.ZERO, -1);

    public Fraction method_57428() {
        return occupancy;
    }

    /** Stand-in for the component's Builder: the mod's mixin gives the three targeted methods their bodies. */
    public static class class_9277 {
        private final List<class_1799> field_49296 = new ArrayList<>();
        private Fraction field_49297;
        private int field_52593;

        public class_9277(class_9276 contents) {
            contents.stacks.forEach(stack -> field_49296.add(stack.method_7972()));
            field_49297 = contents.occupancy;
            field_52593 = contents.selected;
        }

        public class_9276 build() {
            return new class_9276(List.copyOf(field_49296), field_49297, field_52593);
        }

        public int method_57436(class_1799 stack) {
            return 0;
        }

        public int method_57432(class_1799 stack) {
            return 0;
        }

        public class_1799 method_57430() {
            return null;
        }
    }
}
