// Stand-in for Minecraft's BlockState (class_2680): the level lives in the world stand-in.
package net.minecraft;

public class class_2680 {
}
