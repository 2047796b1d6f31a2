/*
 * Client-to-server message carrying a full edit of one signpost: its position plus seven lines,
 * each with a text, angle, target position and type byte. encode writes the position and then four
 * runs of seven values grouped by field, and decode must read them back in exactly that order.
 * Both sides assume arrays of length seven. handle checks the sender's distance and the sign's
 * lock, copies every line into the block entity through setText, then marks it changed and sends a
 * block update.
 */
package net.ralviro.customsignposts.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

public class PacketUpdateSignpost {

    private final BlockPos entityPos;
    private final String[] signText;
    private final int[] angles;
    private final BlockPos[] targets;
    private final byte[] signType;

    public PacketUpdateSignpost(BlockPos entityPosIn, String[] signTextIn, int[] anglesIn, BlockPos[] targetsIn, byte[] signTypeIn) {
        this.entityPos = entityPosIn;
        this.signText = signTextIn;
        this.angles = anglesIn;
        this.targets = targetsIn;
        this.signType = signTypeIn;
    }

    public static void encode(PacketUpdateSignpost msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.entityPos);
        // Each array must hold at least seven entries; any beyond the seventh are not sent.
        for (int i = 0; i < 7; i++) {
            buf.m_130070_(msg.signText[i]);
        }
        for (int i = 0; i < 7; i++) {
            buf.writeInt(msg.angles[i]);
        }
        for (int i = 0; i < 7; i++) {
            buf.m_130064_(msg.targets[i]);
        }
        for (int i = 0; i < 7; i++) {
            buf.writeByte(msg.signType[i]);
        }
    }

    public static PacketUpdateSignpost decode(FriendlyByteBuf buf) {
        BlockPos entityPos = buf.m_130135_();
        // These defaults are all overwritten by the loops below; only their length of seven
        // matters.
        String[] signTextIn = {"", "", "", "", "", "", ""};
        int[] anglesIn = {0, 0, 0, 0, 0, 0, 0};
        BlockPos[] targetsIn = {BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_};
        byte[] signTypeIn = {0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < 7; i++) {
            // Each text is read with a 384 limit, so a longer string written by encode fails to
            // decode.
            signTextIn[i] = buf.m_130136_(384);
        }

        for (int i = 0; i < 7; i++) {
            anglesIn[i] = buf.readInt();
        }

        for (int i = 0; i < 7; i++) {
            targetsIn[i] = buf.m_130135_();
        }

        for (int i = 0; i < 7; i++) {
            signTypeIn[i] = buf.readByte();
        }

        return new PacketUpdateSignpost(entityPos, signTextIn, anglesIn, targetsIn, signTypeIn);
    }

    public static void handle(PacketUpdateSignpost msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();

            if (player != null && player.m_20238_(Vec3.m_82512_(msg.entityPos)) <= 64.0D) {
                BlockEntity blockEntity = player.f_19853_.m_7702_(msg.entityPos);
                if (blockEntity instanceof BlockEntitySignpost signpostEntity) {
                    // On a locked sign, a player who does not pass this check has the edit dropped
                    // silently, and no line is changed.
                    if (signpostEntity.isLocked() && !player.m_36337_()) {
                        return;
                    }
                    for (int i = 0; i < 7; i++) {
                        // Raw and filtered text become the same literal component built from the
                        // plain string the client sent.
                        signpostEntity.setText(i, msg.signType[i], Component.m_237113_(msg.signText[i]), msg.angles[i], msg.targets[i]);
                    }
                    signpostEntity.m_6596_();
                    BlockState state = player.f_19853_.m_8055_(msg.entityPos);
                    player.f_19853_.m_7260_(msg.entityPos, state, state, 3);
                }
            }
        });
    }
}
