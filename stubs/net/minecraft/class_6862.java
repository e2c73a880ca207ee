// Stand-in for Minecraft's TagKey (class_6862): the entries bound to the tag at the last tag load.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    public final Set<T> bound = new HashSet<>();
}
