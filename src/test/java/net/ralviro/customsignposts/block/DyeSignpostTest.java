/*
 * Exercises using items on a placed oak signpost. Dye and the two inks change colour and glow on
 * both the server and client block entities without opening a screen. The held stack shrinks by
 * one only when the value changed and the player is not in creative. Each test starts a fresh
 * server.
 */
package net.ralviro.customsignposts.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.SignpostExample;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DyeSignpostTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Built directly rather than taken from the registry; BlockSignpost only checks for a DyeItem
     * and asks it for its colour.
     */
    private static final Item RED_DYE = new DyeItem(DyeColor.RED, new Item.Properties());
    private MinecraftServer server;

    @BeforeEach
    void place() {
        this.server = SignpostExample.start();
        SignpostExample.place(this.server, SignpostItems.OAK_SIGNPOST.get(), POS);
    }

    private List<BlockEntitySignpost> serverAndClient() {
        return List.of((BlockEntitySignpost) this.server.level.m_7702_(POS), (BlockEntitySignpost) Minecraft.m_91087_().f_91073_.m_7702_(POS));
    }

    /** Uses count of the item on the signpost and returns how many the server's player still holds. */
    private int use(Item item, int count) {
        SignpostExample.use(this.server, POS, new ItemStack(item, count));
        return this.server.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_();
    }

    @Test
    void dyeColoursAndInkTurnsGlowOnAndOff() {
        this.use(RED_DYE, 1);
        this.serverAndClient().forEach(signpost -> assertEquals(DyeColor.RED, signpost.getColor()));
        this.use(Items.f_151056_, 1);
        this.serverAndClient().forEach(signpost -> assertTrue(signpost.hasGlowingText()));
        this.use(Items.f_42532_, 1);
        this.serverAndClient().forEach(signpost -> assertFalse(signpost.hasGlowingText()));
        // Colouring items never open the edit screen, so no screen is set.
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void stackShrinksOnlyWhenSomethingChangedOutsideCreative() {
        // Oak starts black, so red changes it and 2 becomes 1. The next fresh stack of 2 meets
        // text that is already red and stays at 2, as does ink on text that is not glowing.
        assertEquals(1, this.use(RED_DYE, 2));
        assertEquals(2, this.use(RED_DYE, 2));
        assertEquals(2, this.use(Items.f_42532_, 2));
        this.server.player.creative = true;
        // Glow ink does change the text here, yet the creative player keeps both items.
        assertEquals(2, this.use(Items.f_151056_, 2));
        assertTrue(this.serverAndClient().get(0).hasGlowingText());
    }
}
