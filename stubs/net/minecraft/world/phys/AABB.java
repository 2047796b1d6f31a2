// Stand-in for Minecraft 1.19.2's AABB: a box spanned by two corners.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final BlockPos from;
    public final BlockPos to;

    public AABB(BlockPos from, BlockPos to) {
        this.from = from;
        this.to = to;
    }
}
