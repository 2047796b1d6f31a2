// Stand-in for Minecraft 1.19.2's Mth: the maths helpers that the mod calls.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int m_144944_(int value) {
        return value * value;
    }
}
