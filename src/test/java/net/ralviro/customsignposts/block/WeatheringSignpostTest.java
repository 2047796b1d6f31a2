/*
 * Checks that a copper signpost passes through exposed, weathered and oxidized in order under
 * random ticks. Its block entity, holding a row saved through the edit screen, stays in place on
 * both server and client. It also checks that the oxidized stage reports no further change.
 */
package net.ralviro.customsignposts.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.SignpostExample;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.ralviro.customsignposts.init.SignpostBlocks;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;
import org.junit.jupiter.api.Test;

class WeatheringSignpostTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @Test
    void copperSignpostWeathersStageByStageKeepingItsRow() {
        MinecraftServer server = SignpostExample.start();
        // A fixed seed makes the number of ticks to each change repeatable.
        server.level.f_46441_ = RandomSource.m_216335_(42L);
        SignpostExample.place(server, SignpostItems.COPPER_SIGNPOST.get(), POS);
        // An empty hand opens the edit screen, which fillRow and press then act on.
        SignpostExample.use(server, POS, ItemStack.f_41583_);
        SignpostExample.fillRow(0, "Mine:angle:120");
        SignpostExample.press(CommonComponents.f_130655_);

        for (Block stage : new Block[]{SignpostBlocks.EXPOSED_COPPER_SIGNPOST.get(), SignpostBlocks.WEATHERED_COPPER_SIGNPOST.get(), SignpostBlocks.OXIDIZED_COPPER_SIGNPOST.get()}) {
            BlockState before = server.level.m_8055_(POS);
            // Ticks until the state changes, capped at 10000 so a block that never weathers fails
            // the assertion instead of hanging.
            for (int tick = 0; tick < 10000 && server.level.m_8055_(POS) == before; tick++) {
                server.level.randomTick(POS);
            }
            for (Level level : new Level[]{server.level, Minecraft.m_91087_().f_91073_}) {
                assertSame(stage, level.m_8055_(POS).m_60734_());
                BlockEntitySignpost signpost = (BlockEntitySignpost) level.m_7702_(POS);
                // The surviving block entity must carry the new stage's state, not the one it was
                // created with.
                assertSame(level.m_8055_(POS), signpost.m_58900_());
                assertEquals("angle \"Mine\" at 120 degrees", SignpostExample.describe(signpost, 0));
            }
        }
    }

    @Test
    void oxidizedSignpostDoesNotTickRandomly() {
        SignpostExample.start();
        Block oxidized = SignpostBlocks.OXIDIZED_COPPER_SIGNPOST.get();
        // OXIDIZED has no next stage, so m_6724_ is false.
        assertFalse(oxidized.m_6724_(oxidized.m_49966_()));
    }
}
