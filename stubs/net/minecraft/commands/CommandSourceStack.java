// Stand-in for Minecraft 1.19.2's CommandSourceStack: who runs a command, where, and with which rights.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public final String textName;
    public final int permissionLevel;

    /**
     * Keeps only the name and the permission level; the game keeps every argument.
     */
    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
        this.textName = textName;
        this.permissionLevel = permissionLevel;
    }
}
