// Stand-in for Minecraft 1.19.2's Player. The host sets its game mode (creative) and permission level.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    public boolean creative;
    public int permissionLevel;

    protected Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(this.name);
    }

    public boolean m_7500_() {
        return this.creative;
    }

    /** An operator (permission level 2 or more) in creative mode. */
    public boolean m_36337_() {
        return this.creative && this.permissionLevel >= 2;
    }
}
