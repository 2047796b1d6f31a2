// Stand-in for Minecraft 1.19.2's LocalPlayer: the player as the client knows it.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    /**
     * Set by hand here; the game derives it from using a spyglass.
     */
    public boolean scoping;

    public LocalPlayer(Level level, String name) {
        super(level, name);
    }

    public boolean m_150108_() {
        return this.scoping;
    }
}
