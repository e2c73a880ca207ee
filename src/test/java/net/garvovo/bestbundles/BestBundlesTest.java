/*
 * Checks the bundle mod against the game that Main.start boots once for the whole class. The
 * checks cover occupancy shares, the contents builder's room, adding and removing, tooltip and bar
 * text, cauldron washing and the Tools group. Bundles are filled through bundleWith, which uses
 * the same add path a click does. Many checks compare the stubs' toString output, so expected
 * strings follow those formats. The cauldron test calls the two washing tests directly after
 * re-registering behaviours.
 */
package net.garvovo.bestbundles;

import static net.minecraft.client.main.Main.*;
import static org.apache.commons.lang3.math.Fraction.getFraction;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.garvovo.bestbundles.block.cauldron.ModCauldronBehavior;
import net.minecraft.*;
import net.minecraft.class_9276.class_9277;
import org.apache.commons.lang3.math.Fraction;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Plays each job after the stand-in game's start, with the mod's mixins applied by Mixin. */
class BestBundlesTest {
    /**
     * start returns at once after its first run, so the entrypoints and listeners are installed a
     * single time per JVM.
     */
    @BeforeAll
    static void startGame() throws ReflectiveOperationException {
        start();
    }

    /**
     * Stacks are poured in with add, so whatever doesn't fit stays in the stack passed in.
     */
    static class_1799 bundleWith(class_1799... stacks) {
        return bundle(class_1802.field_27023, stacks);
    }

    @Test
    void loadsTheModOnce() {
        assertEquals(1, CommonLifecycleEvents.TAGS_LOADED.listeners().size());
    }

    @Test
    void sharesFollowNestingBeesAndMaxCount() {
        class_1799 nest = new class_1799(BEE_NEST, 1);
        nest.set(class_9334.field_49624, new class_10706(List.of()));
        assertEquals(getFraction(1, 256), BundleOccupancyHelper.get(nest));
        nest.set(class_9334.field_49624, new class_10706(List.of("bee")));
        assertEquals(getFraction(1, 4), BundleOccupancyHelper.get(nest));
        assertEquals(getFraction(1, 4), BundleOccupancyHelper.get(new class_1799(SWORD, 1)));
        // 32 pearls of max count 16 fill 1/2, and the nested bundle adds 1/16: 8/16 + 1/16 = 9/16.
        // Each pearl is 1/64, so 3 pearls give 3/64.
        assertEquals(getFraction(9, 16), BundleOccupancyHelper.get(bundleWith(new class_1799(ENDER_PEARL, 32))));
        assertEquals(getFraction(3, 64), BundleOccupancyHelper.calculateTotal(List.of(new class_1799(ENDER_PEARL, 3))));
        assertEquals(Fraction.ZERO, BundleOccupancyHelper.calculateTotal(List.of()));
    }

    @Test
    void maxAllowedIsTheRoomLeftAndNeverNegative() {
        class_1799 stone = new class_1799(STONE, 1);
        // After 32 pearls, 1/2 is left and a stone is 1/256, so 128 stone fit. An occupancy of 2
        // gives 0.
        assertEquals(128, new class_9277(contents(bundleWith(new class_1799(ENDER_PEARL, 32)))).method_57436(stone));
        assertEquals(0, new class_9277(new class_9276(List.of(), getFraction(2, 1), -1)).method_57436(stone));
    }

    @Test
    void addTopsUpTheFirstEqualEntryThenAddsNewOnesAtTheFront() {
        class_1799 bundle = bundleWith(new class_1799(STONE, 10));
        // The 10 stone are topped up to 64 (54 used) and the other 26 go in a new front entry, so
        // the fill is 90/256 = 45/128.
        assertEquals(80, add(bundle, new class_1799(STONE, 80)));
        assertEquals("[26 stone, 64 stone]45/128", contents(bundle).stacks() + "" + contents(bundle).method_57428());
    }

    @Test
    void addStopsWhenFullAndRefusesEmptyOrUnnestableStacks() {
        class_1799 swords = new class_1799(SWORD, 5);
        // A sword is 1/4, so bundleWith took 4 of the 5 and left 1, which the full bundle then
        // refuses.
        assertEquals(0, add(bundleWith(swords), swords));
        assertEquals(1, swords.method_7947());
        class_1792 unnestable = new class_1792("shulker_box", 1) {
            @Override
            public boolean method_31568() {
                return false;
            }
        };
        assertEquals(List.of(), contents(bundleWith(new class_1799(STONE, 0), new class_1799(unnestable, 1))).stacks());
    }

    @Test
    void removeSelectedTakesTheSelectionElseTheNewest() {
        class_9276 two = contents(bundleWith(new class_1799(STONE, 1), new class_1799(SWORD, 1)));
        // Stacks are newest first, [1 sword, 1 stone], so selection 1 is the stone. Removing its
        // 1/256 leaves 1/4, and the selection resets to -1.
        class_9277 builder = new class_9277(new class_9276(two.stacks(), two.occupancy(), 1));
        assertEquals("1 stone", builder.method_57430().toString());
        assertEquals("class_9276[stacks=[1 sword], occupancy=1/4, selected=-1]", builder.build().toString());
        // A selection past the end falls back to the newest stack.
        assertEquals("1 sword", new class_9277(new class_9276(two.stacks(), two.occupancy(), 5)).method_57430().toString());
        assertNull(new class_9277(class_9276.EMPTY).method_57430());
    }

    @Test
    void tooltipShowsTheFillOutOf256OnlyWithContents() {
        List<class_2561> lines = new ArrayList<>();
        class_5537 bundleItem = (class_5537) class_1802.field_27023;
        // The empty bundle adds no line, and 2 pearls at 1/64 each give 8/256.
        bundleItem.appendTooltip(new class_1799(bundleItem, 1), null, lines, null);
        bundleItem.appendTooltip(bundleWith(new class_1799(ENDER_PEARL, 2)), null, lines, null);
        assertEquals("[item.minecraft.bundle.fullness[8, 256] field_1080]", lines.toString());
    }

    @Test
    void barLabelFillsInOnlyAMissingLabel() {
        // 256 x 1/3 = 85.33, shown as 85.
        assertEquals("85/256", new class_5682(new class_9276(List.of(new class_1799(STONE, 1)), getFraction(1, 3), -1)).method_62021().toString());
        assertEquals("item.minecraft.bundle.empty", new class_5682(class_9276.EMPTY).method_62021().toString());
    }

    @Test
    void washingADyedPlainBundleRemovesTheColourOnTheServerOnly() {
        class_1799 dyed = bundle(class_1802.field_27023);
        dyed.set(class_9334.field_49644, 0xFF0000);
        class_1937 client = new class_1937(true);
        // The client wash reports the same result but leaves the level at 3 and the colour on, so
        // the server wash still finds the colour. The third wash, with the colour gone, gives the
        // other result.
        assertEquals(class_1269.field_5812, wash(dyed, client, new class_1657()));
        assertEquals(3, client.cauldronLevels.get(CAULDRON));
        class_1937 server = new class_1937(false);
        assertEquals(class_1269.field_5812, wash(dyed, server, new class_1657()));
        assertEquals(2, server.cauldronLevels.get(CAULDRON));
        assertEquals(class_1269.field_52423, wash(dyed, server, new class_1657()));
    }

    @Test
    void washingAColouredBundleGivesAPlainOneWithItsContents() {
        class_1799 red = bundle(class_1802.field_54302, new class_1799(STONE, 5));
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657();
        assertEquals(class_1269.field_5812, wash(red, world, player));
        // The hand gets a plain bundle with the same contents component, and the coloured stack is
        // used up.
        assertEquals("1 bundle {bundle_contents=" + contents(red) + "}", player.hands.get(class_1268.field_5808).toString());
        assertEquals(0, red.method_7947());
        assertEquals(2, world.cauldronLevels.get(CAULDRON));
    }

    @Test
    void eachCauldronRegistrationWashesOnItsOwn() {
        for (Runnable register : List.<Runnable>of(class_5620::registerBehavior, ModCauldronBehavior::registerModCauldronBehavior)) {
            // Clearing first means the 17 entries, the plain bundle and its 16 colours, must all
            // come from that one registration.
            class_5620.field_27776.comp_1982().clear();
            register.run();
            assertEquals(17, class_5620.field_27776.comp_1982().size());
            washingADyedPlainBundleRemovesTheColourOnTheServerOnly();
            washingAColouredBundleGivesAPlainOneWithItsContents();
        }
    }

    @Test
    void toolsGroupListsTheBundleAfterTheAnchorOnce() {
        // The group starts as [field_8719, SHEARS], and the bundle goes right after field_8719,
        // once.
        assertEquals(List.of(class_1802.field_8719, class_1802.field_27023, SHEARS), tools);
    }
}
