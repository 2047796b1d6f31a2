/*
 * Defines the signpost block shared by every signpost type. Each block gets a BlockEntitySignpost,
 * which takes the block's starting text colour in m_6402_. Using the block with a dye or ink
 * recolours the text or toggles its glow on the server, while any other hand item opens the edit
 * screen on the client.
 */
package net.ralviro.customsignposts.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.ralviro.customsignposts.client.SignpostsClient;
import net.ralviro.customsignposts.init.SignpostType;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

public class BlockSignpost extends Block implements EntityBlock {
    /**
     * Reported through type(); the test matches it against the type whose name the block is
     * registered under.
     */
    private final SignpostType type;
    /**
     * The text colour a newly placed signpost starts with.
     */
    private final DyeColor textColor;

    public BlockSignpost(Block.Properties properties, SignpostType type, DyeColor textColor) {
        super(properties);
        this.type = type;
        this.textColor = textColor;
    }

    public SignpostType type() {
        return this.type;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntitySignpost(pos, state);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Does nothing if the position holds no signpost block entity; the test sees a spruce
        // signpost start white and an oak one black.
        if (level.m_7702_(pos) instanceof BlockEntitySignpost signpostEntity) {
            signpostEntity.setColor(this.textColor);
        }
    }

    /**
     * A dye colours the text and glow ink or ink turns its glow on or off, on the server; any other
     * item, or an empty hand, opens the edit screen on the client.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // A signpost block without its block entity does nothing and passes the use on.
        if (!(level.m_7702_(pos) instanceof BlockEntitySignpost signpostEntity)) {
            return InteractionResult.PASS;
        }
        ItemStack stack = player.m_21120_(hand);
        boolean glowInk = stack.m_150930_(Items.f_151056_);
        // glowInk alone decides the glow value below, so plain ink sets it to false.
        boolean colours = stack.m_41720_() instanceof DyeItem || glowInk || stack.m_150930_(Items.f_42532_);
        if (level.f_46443_) {
            // On the client a colouring item does nothing here; its effect comes only from the
            // server branch.
            if (!colours) {
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> SignpostsClient.openScreen(signpostEntity));
            }
        } else if (colours) {
            // Each setter returns whether the value changed; for example, red dye on text that is
            // already red returns false, and the stack keeps its count.
            boolean changed = stack.m_41720_() instanceof DyeItem dye ? signpostEntity.setColor(dye.m_41089_()) : signpostEntity.setHasGlowingText(glowInk);
            // The test's creative player keeps the stack even when something changed.
            if (changed && !player.m_7500_()) {
                stack.m_41774_(1);
            }
        }
        // The result depends only on the side, not on whether anything changed.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
