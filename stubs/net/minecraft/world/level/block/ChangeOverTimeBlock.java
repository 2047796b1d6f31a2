// Stand-in for Minecraft 1.19.2's ChangeOverTimeBlock, in plain form: on a random tick, with the game's
// chance and the block's chance modifier, the block becomes its next stage. Neighbours are not counted.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> m_142123_(BlockState state);

    float m_142377_();

    T m_142297_();

    default void m_220947_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188501_() < 0.05688889F && random.m_188501_() < this.m_142377_()) {
            this.m_142123_(state).ifPresent(next -> level.m_46597_(pos, next));
        }
    }
}
