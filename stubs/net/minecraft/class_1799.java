// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and a map of components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_1799 {
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public <T> void set(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57824(class_9331<? extends T> type) {
        return method_58694(type);
    }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public int method_7914() {
        return item.maxCount;
    }

    public int method_7947() {
        return count;
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * Only the count decides emptiness in this stub. Minecraft's ItemStack also counts an air item
     * as empty.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_56701(item, Math.min(amount, count));
        count -= part.count;
        return part;
    }

    public class_1799 method_7972() {
        return method_56701(item, count);
    }

    public boolean method_7946() {
        return item.maxCount > 1;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.bound.contains(item);
    }

    public class_1799 method_56701(class_1792 newItem, int newCount) {
        class_1799 stack = new class_1799(newItem, newCount);
        stack.components.putAll(components);
        return stack;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    /**
     * Components are appended here, unlike Minecraft's ItemStack, whose text is only the count and
     * the item.
     */
    @Override
    public String toString() {
        return count + " " + item + (components.isEmpty() ? "" : " " + components);
    }
}
