// Stand-in for Minecraft's Items (class_1802): the items the mod names; unnamed colours keep their field as id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8719 = new class_1792("field_8719", 1);
    public static final class_1792 field_27023 = new class_5537("bundle");
    public static final class_1792 field_54302 = colored(54302);
    public static final class_1792 field_54303 = colored(54303);
    public static final class_1792 field_54304 = colored(54304);
    public static final class_1792 field_54305 = colored(54305);
    public static final class_1792 field_54306 = colored(54306);
    public static final class_1792 field_54307 = colored(54307);
    public static final class_1792 field_54308 = colored(54308);
    public static final class_1792 field_54309 = colored(54309);
    public static final class_1792 field_54310 = colored(54310);
    public static final class_1792 field_54311 = colored(54311);
    public static final class_1792 field_54312 = colored(54312);
    public static final class_1792 field_54313 = colored(54313);
    public static final class_1792 field_54314 = colored(54314);
    public static final class_1792 field_54315 = colored(54315);
    public static final class_1792 field_54316 = colored(54316);
    public static final class_1792 field_54317 = colored(54317);

    private static class_1792 colored(int field) {
        return new class_5537("field_" + field);
    }
}
