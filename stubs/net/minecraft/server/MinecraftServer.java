// Stand-in for Minecraft 1.19.2's integrated server: one level and one player, in this JVM.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel(this);
    public final ServerPlayer player;

    public MinecraftServer(String playerName) {
        this.player = new ServerPlayer(this.level, playerName);
        ServerLifecycleHooks.handleServerAboutToStart(this);
    }
}
