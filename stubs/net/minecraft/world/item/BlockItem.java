// Stand-in for Minecraft 1.19.2's BlockItem: using it on a block's face places its block beside that face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() {
        return this.block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Unlike the game, which can place into a replaceable clicked block and checks collisions,
        // this stub only places beside the clicked face, and only into air.
        BlockPos pos = context.hit().m_82425_().m_121945_(context.hit().m_82434_());
        Level level = context.player().f_19853_;
        if (!level.m_8055_(pos).m_60713_(Blocks.f_50016_)) {
            return InteractionResult.FAIL;
        }
        BlockState state = this.block.m_49966_();
        level.m_7731_(pos, state, 11);
        ItemStack stack = context.player().m_21120_(context.hand());
        this.block.m_6402_(level, pos, state, context.player(), stack);
        if (!context.player().m_7500_()) {
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
