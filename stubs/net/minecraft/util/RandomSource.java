// Stand-in for Minecraft 1.19.2's RandomSource: a seeded source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    static RandomSource m_216335_(long seed) {
        return new Random(seed)::nextFloat;
    }
}
