// Stand-in for Minecraft's client bundle tooltip component (class_5682).
package net.minecraft;

public class class_5682 implements class_5684 {
    private final class_9276 field_49537;

    public class_5682(class_9276 contents) {
        this.field_49537 = contents;
    }

    public int method_32664(class_327 textRenderer) {
        return 96;
    }

    /** The bar label: one of its own only for an empty bundle. */
    public class_2561 method_62021() {
        return field_49537.stacks().isEmpty() ? class_2561.method_43469("item.minecraft.bundle.empty") : null;
    }
}
