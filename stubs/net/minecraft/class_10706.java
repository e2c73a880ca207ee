// Stand-in for Minecraft's BeesComponent (class_10706): the bees a nest or hive carries.
package net.minecraft;

import java.util.List;

public record class_10706(List<?> comp_3585) {
}
