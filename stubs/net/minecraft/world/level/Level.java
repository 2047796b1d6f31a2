// Stand-in for Minecraft 1.19.2's Level: block states and block entities by position. This class serves as
// the client's level (isClientSide true); ServerLevel is the server's.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /** Stand-in: where a block entity has changed since the chunk was last saved, which here is never. */
    public final Set<BlockPos> unsaved = new HashSet<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return this.states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return this.m_7731_(pos, state, 3);
    }

    /**
     * Sets the state as a chunk does: on the server the old block's onRemove runs, on the client a
     * different block drops its block entity; then the new state keeps or makes its block entity.
     * Flag 2 sends the change on.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = this.m_8055_(pos);
        if (old == state) {
            return false;
        }
        this.states.put(pos, state);
        if (!this.f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        } else if (!old.m_60713_(state.m_60734_())) {
            this.m_46747_(pos);
        }
        if (state.m_155947_()) {
            BlockEntity blockEntity = this.m_7702_(pos);
            if (blockEntity == null) {
                blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                blockEntity.m_142339_(this);
                this.blockEntities.put(pos, blockEntity);
            } else {
                blockEntity.m_155250_(state);
            }
        }
        // Neighbour updates from flag 1 and shape updates are not made here, unlike the game.
        if ((flags & 2) != 0) {
            this.m_7260_(pos, old, state, flags);
        }
        return true;
    }

    public void m_46747_(BlockPos pos) {
        this.blockEntities.remove(pos);
    }

    /** On the client a block update only redraws, which needs nothing here. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public MinecraftServer m_7654_() {
        return null;
    }
}
