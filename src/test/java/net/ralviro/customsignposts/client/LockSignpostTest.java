/*
 * Covers the lock button, whose label uses the customsignposts.lock key. A first press saves the
 * rows and asks for confirmation; a second press locks the signpost on server and client and greys
 * out the button when the screen is reopened. A locked signpost takes row updates only from a
 * creative player with permission level 2. A far-off player neither saves nor locks, and
 * cancelling the question returns to the same edit screen.
 */
package net.ralviro.customsignposts.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import example.SignpostExample;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LockSignpostTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * press(LOCK) is used both to start locking and to confirm it.
     */
    private static final Component LOCK = Component.m_237115_("customsignposts.lock");
    private final Minecraft minecraft = Minecraft.m_91087_();
    private MinecraftServer server;

    @BeforeEach
    void placeAndOpen() {
        this.server = SignpostExample.start();
        SignpostExample.place(this.server, SignpostItems.OAK_SIGNPOST.get(), POS);
        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
    }

    private BlockEntitySignpost signpost(boolean client) {
        return (BlockEntitySignpost) (client ? this.minecraft.f_91073_ : this.server.level).m_7702_(POS);
    }

    @Test
    void lockSavesAsksAndLocksOnServerAndClient() {
        SignpostExample.fillRow(0, "Home:angle:30");
        SignpostExample.press(LOCK);
        ConfirmScreen confirm = assertInstanceOf(ConfirmScreen.class, this.minecraft.f_91080_);
        // Cleared so that the first two drawn entries are the question's title and warning.
        RenderSystem.DRAWN.clear();
        confirm.m_6305_(new PoseStack(), 0, 0, 0.0F);
        assertEquals("Lock this signpost?", RenderSystem.DRAWN.get(0).what());
        assertEquals(Component.m_237115_("customsignposts.lockWarning").getString(), RenderSystem.DRAWN.get(1).what());
        // The row was already saved before the question was answered.
        assertEquals("Home", this.signpost(false).getText(0, false).getString());

        // Cleared so the next check proves that the confirming press marked the position unsaved.
        this.server.level.unsaved.clear();
        SignpostExample.press(LOCK);
        assertNull(this.minecraft.f_91080_);
        assertTrue(this.signpost(false).isLocked());
        assertTrue(this.server.level.unsaved.contains(POS));
        assertTrue(this.signpost(true).isLocked());

        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
        // Index 2 is the last widget before the rows, which start at 3.
        AbstractWidget lockButton = this.minecraft.f_91080_.m_6702_().get(2);
        assertFalse(lockButton.f_93623_);
        assertEquals("Locked", lockButton.m_6035_().getString());
    }

    @Test
    void lockedSignpostTakesUpdatesOnlyFromOperatorsInCreative() {
        this.signpost(false).setLocked(true);
        SignpostExample.fillRow(0, "Mine:angle:10");
        SignpostExample.press(CommonComponents.f_130655_);
        // An ordinary player's update to a locked signpost is dropped.
        assertEquals("Default Sign", this.signpost(false).getText(0, false).getString());

        this.server.player.creative = true;
        // Creative mode and permission level 2 together let the update through, and it reaches the
        // client too.
        this.server.player.permissionLevel = 2;
        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
        SignpostExample.fillRow(0, "Mine:angle:10");
        SignpostExample.press(CommonComponents.f_130655_);
        assertEquals("Mine", this.signpost(false).getText(0, false).getString());
        assertEquals("Mine", this.signpost(true).getText(0, false).getString());
    }

    @Test
    void lockFromOutOfReachNeitherSavesNorLocks() {
        SignpostExample.fillRow(0, "Far:angle:10");
        // With the coordinates 0.5, 64, 9.5 given to m_6034_, nine blocks along Z from the
        // signpost's centre, both presses must change nothing on the server.
        this.server.player.m_6034_(0.5D, 64.0D, 9.5D);
        SignpostExample.press(LOCK);
        SignpostExample.press(LOCK);
        assertEquals("Default Sign", this.signpost(false).getText(0, false).getString());
        assertFalse(this.signpost(false).isLocked());
    }

    @Test
    void cancellingTheQuestionReturnsToTheRebuiltEditScreenUnlocked() {
        Screen editScreen = this.minecraft.f_91080_;
        SignpostExample.fillRow(1, "Farm:coord:5,6");
        SignpostExample.press(LOCK);
        SignpostExample.press(CommonComponents.f_130656_);
        assertSame(editScreen, this.minecraft.f_91080_);
        // Index 3 + 5 is row 1's type button, still set to Coordinate after the rebuild.
        assertEquals("Coordinate", editScreen.m_6702_().get(3 + 5).m_6035_().getString());
        // The lock button is active again after cancelling.
        assertTrue(editScreen.m_6702_().get(2).f_93623_);
        assertFalse(this.signpost(false).isLocked());
    }
}
