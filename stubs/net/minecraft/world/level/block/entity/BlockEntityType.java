// Stand-in for Minecraft 1.19.2's BlockEntityType: a kind of block entity and the blocks it is valid for.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> validBlocks;

    private BlockEntityType(Set<Block> validBlocks) {
        this.validBlocks = validBlocks;
    }

    public boolean m_155262_(BlockState state) {
        return this.validBlocks.contains(state.m_60734_());
    }

    public static final class Builder<T extends BlockEntity> {
        private final Set<Block> validBlocks;

        private Builder(Set<Block> validBlocks) {
            this.validBlocks = validBlocks;
        }

        /**
         * Drops the factory, which the game's builder keeps to create block entities, and Set.of
         * throws on a repeated block where the game allows it.
         */
        public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new BlockEntityType.Builder<>(Set.of(blocks));
        }

        /** The data fixer type is not used here. */
        public BlockEntityType<T> m_58966_(Object dataType) {
            return new BlockEntityType<>(this.validBlocks);
        }
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }
}
