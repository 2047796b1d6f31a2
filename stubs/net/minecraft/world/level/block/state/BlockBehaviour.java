// Stand-in for Minecraft 1.19.2's BlockBehaviour. Hardness, sound and the like are not modelled, so its
// Properties hold nothing and a copy is a new, equal set.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties f_60439_;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60439_ = properties;
    }

    public static class Properties {
        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
            return new BlockBehaviour.Properties();
        }
    }
}
