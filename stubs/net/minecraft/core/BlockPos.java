// Stand-in for Minecraft 1.19.2's BlockPos: the position of a block.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /**
     * The game returns this unchanged when all three steps are zero.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(this.m_123341_() + dx, this.m_123342_() + dy, this.m_123343_() + dz);
    }

    public BlockPos m_121945_(Direction direction) {
        return this.m_7918_(direction.x, direction.y, direction.z);
    }
}
