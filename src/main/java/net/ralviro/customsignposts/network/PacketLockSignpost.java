/*
 * Client-to-server message that carries only a block position and, once handled, sets the lock
 * flag on the signpost block entity there. encode and decode write and read that single position
 * in the same order. handle defers its work through enqueueWork and checks the sender and
 * distance. It then locks the entity, marks it changed and pushes a block update with the
 * unchanged state so the new data reaches clients.
 */
package net.ralviro.customsignposts.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

public class PacketLockSignpost {

    private final BlockPos entityPos;

    public PacketLockSignpost(BlockPos entityPosIn) {
        this.entityPos = entityPosIn;
    }

    public static void encode(PacketLockSignpost msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.entityPos);
    }

    public static PacketLockSignpost decode(FriendlyByteBuf buf) {
        BlockPos entityPos = buf.m_130135_();
        return new PacketLockSignpost(entityPos);
    }

    public static void handle(PacketLockSignpost msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A missing sender, or one beyond the 64.0 limit from the sign's position, ends the
            // handler with no reply.
            if (player != null && player.m_20238_(Vec3.m_82512_(msg.entityPos)) <= 64.0D) {
                BlockEntity blockEntity = player.f_19853_.m_7702_(msg.entityPos);
                if (blockEntity instanceof BlockEntitySignpost signpostEntity) {
                    // Always passes true, so this message can lock a sign but never unlock it.
                    signpostEntity.setLocked(true);
                    signpostEntity.m_6596_();
                    BlockState state = player.f_19853_.m_8055_(msg.entityPos);
                    player.f_19853_.m_7260_(msg.entityPos, state, state, 3);
                }
            }
        });
    }
}
