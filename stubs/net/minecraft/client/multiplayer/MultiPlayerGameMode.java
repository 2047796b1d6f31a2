// Stand-in for Minecraft 1.19.2's MultiPlayerGameMode: a right-click on a block runs on the client, then,
// as the use packet, on the server, whose hand item is then synced back to the client.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    private final MinecraftServer server;

    public MultiPlayerGameMode(MinecraftServer server) {
        this.server = server;
    }

    public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        InteractionResult result = useItemOn(player, hand, hit);
        ServerPlayer serverPlayer = this.server.player;
        useItemOn(serverPlayer, hand, hit);
        player.m_21008_(hand, serverPlayer.m_21120_(hand).m_41777_());
        return result;
    }

    /** The block's use first; if it takes no action, the item's use on the block. */
    private static InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
        BlockState state = player.f_19853_.m_8055_(hit.m_82425_());
        // Runs even when sneaking with items in hand, where the game skips the block's use.
        InteractionResult result = state.m_60734_().m_6227_(state, player.f_19853_, hit.m_82425_(), player, hand, hit);
        if (result.m_19077_()) {
            return result;
        }
        ItemStack stack = player.m_21120_(hand);
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }
}
