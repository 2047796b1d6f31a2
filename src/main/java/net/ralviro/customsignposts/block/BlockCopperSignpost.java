/*
 * Chains four copper signpost blocks into a weathering sequence: each instance holds one fixed
 * stage, m_142123_ maps it to the block of the next stage, and m_6724_ reports whether a next
 * stage exists. m_213898_ passes its call to the inherited m_220947_, and the block entity is kept
 * across the swap so the row text survives.
 */
package net.ralviro.customsignposts.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.ralviro.customsignposts.init.SignpostBlocks;
import net.ralviro.customsignposts.init.SignpostType;

/**
 * A copper signpost that weathers as copper blocks do, one stage at a time, keeping its boards.
 */
public class BlockCopperSignpost extends BlockSignpost implements WeatheringCopper {
    /**
     * Fixed per block; weathering swaps in another block rather than changing this field.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public BlockCopperSignpost(WeatheringCopper.WeatherState weatherState, Block.Properties properties, SignpostType type, DyeColor textColor) {
        super(properties, type, textColor);
        this.weatherState = weatherState;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_220947_(state, level, pos, random);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return this.m_142123_(state).isPresent();
    }

    @Override
    public Optional<BlockState> m_142123_(BlockState state) {
        RegistryObject<BlockSignpost> next = switch (this.weatherState) {
            case UNAFFECTED -> SignpostBlocks.EXPOSED_COPPER_SIGNPOST;
            case EXPOSED -> SignpostBlocks.WEATHERED_COPPER_SIGNPOST;
            case WEATHERED -> SignpostBlocks.OXIDIZED_COPPER_SIGNPOST;
            // OXIDIZED is the last stage, so the empty Optional here also makes m_6724_ false.
            case OXIDIZED -> null;
        };
        // Example: an EXPOSED signpost yields the WEATHERED block's state, built from the current
        // state by m_152465_.
        return next == null ? Optional.empty() : Optional.of(next.get().m_152465_(state));
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return this.weatherState;
    }

    /**
     * Keeps the block entity, with its boards, when the signpost only changes its copper stage.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Any BlockCopperSignpost counts here, even one of the same stage; any other new block,
        // air included, goes through the superclass.
        if (!(newState.m_60734_() instanceof BlockCopperSignpost)) {
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
}
