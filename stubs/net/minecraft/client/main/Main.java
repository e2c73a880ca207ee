// Stand-in for the game's start: boots the game and the mod, then plays each of the mod's jobs once.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.StandInLoader;
import net.garvovo.bestbundles.BundleOccupancyHelper;
import net.minecraft.*;

public class Main {
    public static final class_1792 STONE = new class_1792("stone", 64);
    public static final class_1792 ENDER_PEARL = new class_1792("ender_pearl", 16);
    public static final class_1792 SWORD = new class_1792("sword", 1);
    public static final class_1792 BEE_NEST = new class_1792("bee_nest", 64);
    public static final class_1792 SHEARS = new class_1792("shears", 1);
    public static final class_2338 CAULDRON = new class_2338(0, 64, 0);
    public static List<class_1792> tools;

    /** What the game does at start-up, once per JVM: cauldron bootstrap, the mod, a tag load, the Tools group. */
    public static synchronized void start() throws ReflectiveOperationException {
        if (tools != null) {
            return;
        }
        class_5620.registerBehavior();
        StandInLoader.runEntrypoints();
        for (class_1792 item : class_7923.field_41178) {
            if (item instanceof class_5537) {
                class_3489.field_54294.bound.add(item);
            }
        }
        // Listeners get null registries and client false here. Fabric API passes the loaded
        // registry manager and whether the client loaded the tags.
        CommonLifecycleEvents.TAGS_LOADED.listeners().forEach(listener -> listener.onTagsLoaded(null, false));
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(List.of(class_1802.field_8719, SHEARS)));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(listener -> listener.modifyEntries(entries));
        tools = entries.entries;
    }

    /** A bundle of that item, the stacks put in. */
    public static class_1799 bundle(class_1792 bundleItem, class_1799... stacks) {
        class_1799 bundle = new class_1799(bundleItem, 1);
        bundle.set(class_9334.field_49650, class_9276.EMPTY);
        for (class_1799 stack : stacks) {
            add(bundle, stack);
        }
        return bundle;
    }

    public static class_9276 contents(class_1799 bundle) {
        return bundle.method_57824(class_9334.field_49650);
    }

    /** Puts stack into the bundle as a click in the inventory does; returns how many went in. */
    public static int add(class_1799 bundle, class_1799 stack) {
        class_9276.class_9277 builder = new class_9276.class_9277(contents(bundle));
        int added = builder.method_57432(stack);
        bundle.set(class_9334.field_49650, builder.build());
        return added;
    }

    /** The player uses the stack, held in the main hand, on a water cauldron of level 3. */
    public static class_1269 wash(class_1799 stack, class_1937 world, class_1657 player) {
        player.method_6122(class_1268.field_5808, stack);
        world.cauldronLevels.put(CAULDRON, 3);
        String held = stack.toString();
        class_1269 result = class_5620.field_27776.comp_1982().get(stack.method_7909())
                .interact(new class_2680(), world, CAULDRON, player, class_1268.field_5808, stack);
        System.out.println("washing " + held + ": " + result + ", hand " + player.hands.get(class_1268.field_5808)
                + ", cauldron level " + world.cauldronLevels.get(CAULDRON));
        return result;
    }

    /**
     * Unlike Minecraft's client Main, which reads launch options and starts the game, this one
     * ignores args and prints each job's result.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        System.out.println("Tools group: " + tools);
        class_1799 halfFull = bundle(class_1802.field_27023, new class_1799(ENDER_PEARL, 32));
        class_1799 beeNest = new class_1799(BEE_NEST, 1);
        beeNest.set(class_9334.field_49624, new class_10706(List.of("bee")));
        class_1799 bundle = bundle(class_1802.field_27023);
        for (class_1799 stack : List.of(new class_1799(STONE, 32), new class_1799(STONE, 10), new class_1799(ENDER_PEARL, 4),
                new class_1799(SWORD, 1), beeNest, halfFull, new class_1799(STONE, 0))) {
            String offered = stack + " (share " + BundleOccupancyHelper.get(stack) + ")";
            System.out.println("add " + offered + ": " + add(bundle, stack) + " went in, fill " + contents(bundle).method_57428());
        }
        class_9276 contents = contents(bundle);
        System.out.println("total " + BundleOccupancyHelper.calculateTotal(contents.stacks()) + ", more stone that fits: "
                + new class_9276.class_9277(contents).method_57436(new class_1799(STONE, 1)));
        List<class_2561> tooltip = new ArrayList<>();
        ((class_5537) class_1802.field_27023).appendTooltip(bundle, null, tooltip, null);
        System.out.println("tooltip: " + tooltip + ", bar label: " + new class_5682(contents).method_62021());
        class_9276.class_9277 builder = new class_9276.class_9277(new class_9276(contents.stacks(), contents.occupancy(), 2));
        System.out.println("take out the selected stack: " + builder.method_57430() + ", fill " + builder.build().method_57428());
        class_1799 dyed = bundle(class_1802.field_27023);
        dyed.set(class_9334.field_49644, 0xFF0000);
        wash(dyed, new class_1937(false), new class_1657());
        wash(bundle(class_1802.field_54302, new class_1799(STONE, 5)), new class_1937(false), new class_1657());
    }
}
