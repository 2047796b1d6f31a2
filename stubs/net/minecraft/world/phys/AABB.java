// Stand-in for Minecraft 1.19.2's AABB: a box spanned by two corners.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final Vec3 min;
    public final Vec3 max;

    public AABB(BlockPos from, BlockPos to) {
        this.min = new Vec3(Math.min(from.m_123341_(), to.m_123341_()), Math.min(from.m_123342_(), to.m_123342_()), Math.min(from.m_123343_(), to.m_123343_()));
        this.max = new Vec3(Math.max(from.m_123341_(), to.m_123341_()), Math.max(from.m_123342_(), to.m_123342_()), Math.max(from.m_123343_(), to.m_123343_()));
    }
}
