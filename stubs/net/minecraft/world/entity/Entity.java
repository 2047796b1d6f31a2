// Stand-in for Minecraft 1.19.2's Entity: something with a level, a name and a position.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public Level f_19853_;
    private Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);

    protected Entity(Level level) {
        this.f_19853_ = level;
    }

    public abstract Component m_7755_();

    /**
     * Gives the bare name; the game adds team styling.
     */
    public Component m_5446_() {
        return this.m_7755_();
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public double m_20238_(Vec3 point) {
        return this.position.m_82557_(point);
    }
}
