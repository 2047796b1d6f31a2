// Stand-in for Minecraft 1.19.2's ServerLevel: the server's level. Its block updates reach the client's level
// in this JVM, standing in for the connection.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    /**
     * Fixed seed 0, so random ticks repeat from run to run; the game's level random is unseeded.
     */
    public RandomSource f_46441_ = RandomSource.m_216335_(0L);
    /** Stand-in: the level of the client that is connected, or null. */
    public Level client;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return this.server;
    }

    /** Sends the block, then the block entity's update packet, to the client, which loads its tag. */
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (this.client == null) {
            return;
        }
        this.client.m_7731_(pos, newState, flags);
        BlockEntity blockEntity = this.m_7702_(pos);
        BlockEntity copy = this.client.m_7702_(pos);
        if (blockEntity != null && copy != null && blockEntity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
            copy.onDataPacket(packet);
        }
    }

    /** Stand-in for the game's random ticks: gives the block at pos one, if it ticks randomly. */
    public void randomTick(BlockPos pos) {
        BlockState state = this.m_8055_(pos);
        if (state.m_60734_().m_6724_(state)) {
            state.m_60734_().m_213898_(state, this, pos, this.f_46441_);
        }
    }
}
