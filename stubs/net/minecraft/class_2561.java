// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

import java.util.Arrays;

public interface class_2561 {
    /**
     * Gives the key and arguments untranslated.
     */
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(args.length == 0 ? key : key + Arrays.toString(args));
    }

    static class_5250 method_43470(String literal) {
        return new class_5250(literal);
    }
}
