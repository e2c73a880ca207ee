// Stand-in for Minecraft's Item (class_1792): an id and a max count; it joins the item registry.
package net.minecraft;

public class class_1792 {
    private final String id;
    final int maxCount;

    public class_1792(String id, int maxCount) {
        this.id = id;
        this.maxCount = maxCount;
        class_7923.field_41178.add(this);
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    public boolean method_31568() {
        return true;
    }

    @Override
    public String toString() {
        return id;
    }

    public interface class_9635 {
    }
}
