/*
 * Drives the signpost edit screen through SignpostExample: each test places an oak signpost, opens
 * the screen with an empty hand, then fills rows and clicks or presses buttons. It checks the
 * default rows, how the type button shows and hides each row's fields, and the length and digit
 * limits. It checks that f_130655_ stores all seven rows on server and client, that cancel and
 * escape send nothing, and that a resize keeps edits. It also checks that both saved tags load
 * back fully, and that the update packet round-trips byte for byte and rejects an over-long name.
 */
package net.ralviro.customsignposts.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.SignpostExample;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.network.PacketUpdateSignpost;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EditSignpostTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Minecraft minecraft = Minecraft.m_91087_();
    private MinecraftServer server;

    @BeforeEach
    void placeAndOpen() {
        this.server = SignpostExample.start();
        SignpostExample.place(this.server, SignpostItems.OAK_SIGNPOST.get(), POS);
        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
    }

    /** Row widgets in the order the screen adds them: 0 type button, 1 slider, 2 name, 3 X, 4 Z. */
    private AbstractWidget widget(int row, int index) {
        // Three widgets come before the rows and each row has five, so row 1's X box is index 3 +
        // 1*5 + 3 = 11.
        return this.minecraft.f_91080_.m_6702_().get(3 + row * 5 + index);
    }

    private String text(int row, int index) {
        return ((EditBox) this.widget(row, index)).m_94155_();
    }

    private BlockEntitySignpost serverSignpost() {
        return (BlockEntitySignpost) this.server.level.m_7702_(POS);
    }

    @Test
    void playerEditsTwoRowsAndDoneStoresThemOnServerAndClient() {
        assertInstanceOf(ScreenSignpost.class, this.minecraft.f_91080_);
        // Row 0 starts as an angle row with the default name and bearing 90, while row 1 starts as
        // None with its name box hidden.
        assertEquals("Angle", this.widget(0, 0).m_6035_().getString());
        assertEquals("Default Sign", this.text(0, 2));
        assertEquals("Bearing: 90", this.widget(0, 1).m_6035_().getString());
        assertEquals("None", this.widget(1, 0).m_6035_().getString());
        assertFalse(this.widget(1, 2).f_93624_);

        SignpostExample.fillRow(0, "Spawn:angle:45");
        // The stray x in 1x00 is dropped, leaving 100 in the X box, as asserted below.
        SignpostExample.fillRow(1, "Village:coord:1x00,-200");
        assertEquals("Bearing: 45", this.widget(0, 1).m_6035_().getString());
        assertEquals("100", this.text(1, 3));
        assertFalse(this.widget(1, 1).f_93624_);
        assertTrue(this.widget(1, 4).f_93624_);
        // Cleared first so the next check proves that the f_130655_ press itself marked the
        // position unsaved.
        this.server.level.unsaved.clear();
        SignpostExample.press(CommonComponents.f_130655_);

        assertNull(this.minecraft.f_91080_);
        assertTrue(this.server.level.unsaved.contains(POS));
        // Closing the screen leaves the keyboard's sendRepeatsToGui off.
        assertFalse(this.minecraft.f_91068_.sendRepeatsToGui);
        for (BlockEntitySignpost signpost : List.of(this.serverSignpost(), (BlockEntitySignpost) this.minecraft.f_91073_.m_7702_(POS))) {
            assertEquals("angle \"Spawn\" at 45 degrees", SignpostExample.describe(signpost, 0));
            assertEquals("coordinate \"Village\" at X 100, Z -200", SignpostExample.describe(signpost, 1));
            // Rows 2 to 6 were never touched and stay empty.
            for (int row = 2; row < 7; row++) {
                assertEquals("none", SignpostExample.describe(signpost, row));
            }
        }
    }

    @Test
    void reopeningAndSavingUntouchedKeepsTheAngle() {
        SignpostExample.fillRow(0, "Harbor:angle:200");
        SignpostExample.press(CommonComponents.f_130655_);
        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
        // Reopening reads the stored 200 back into the slider; saving without changes must not
        // reset it to the default 90.
        assertEquals("Bearing: 200", this.widget(0, 1).m_6035_().getString());
        SignpostExample.press(CommonComponents.f_130655_);
        assertEquals(200, this.serverSignpost().angles[0]);
    }

    @Test
    void typeButtonCyclesAndFieldsKeepTheirLimits() {
        String[] labels = {"Angle", "Coordinate", "None"};
        // For each label the columns are slider, name box and X box: angle shows slider and name,
        // coordinate shows name and X, and none shows nothing.
        boolean[][] shown = {{true, true, false}, {false, true, true}, {false, false, false}};
        for (int i = 0; i < 3; i++) {
            // Row 2 starts as None, so the first click gives Angle.
            SignpostExample.click(this.widget(2, 0));
            assertEquals(labels[i], this.widget(2, 0).m_6035_().getString());
            assertArrayEquals(shown[i], new boolean[]{this.widget(2, 1).f_93624_, this.widget(2, 2).f_93624_, this.widget(2, 3).f_93624_});
        }
        SignpostExample.fillRow(0, "ABCDEFGHIJKLMNOPQRST:coord:1234567890123,1-2");
        // The name is cut to 16 characters and X to 9 digits, while the Z entry 1-2 ends up stored
        // as 0, with Y also 0.
        assertEquals("ABCDEFGHIJKLMNOP", this.text(0, 2));
        assertEquals("123456789", this.text(0, 3));
        SignpostExample.press(CommonComponents.f_130655_);
        assertEquals(new BlockPos(123456789, 0, 0), this.serverSignpost().targets[0]);
    }

    @Test
    void cancelAndEscapeCloseWithoutSending() {
        SignpostExample.fillRow(0, "Changed:angle:10");
        SignpostExample.press(CommonComponents.f_130656_);
        assertNull(this.minecraft.f_91080_);
        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
        SignpostExample.fillRow(0, "Changed:angle:10");
        // Key code 256 is the GLFW escape key.
        this.minecraft.f_91068_.press(256);
        assertNull(this.minecraft.f_91080_);
        // Neither close sent the changed row, so the server keeps the default.
        assertEquals("angle \"Default Sign\" at 90 degrees", SignpostExample.describe(this.serverSignpost(), 0));
    }

    @Test
    void resizeKeepsUnsavedEdits() {
        SignpostExample.fillRow(1, "Mine:coord:-30,55");
        // Rebuilds the screen at 500 by 300; the unsaved row 1 must survive it.
        this.minecraft.f_91080_.m_6574_(this.minecraft, 500, 300);
        assertEquals("Coordinate", this.widget(1, 0).m_6035_().getString());
        assertEquals("-30", this.text(1, 3));
        SignpostExample.press(CommonComponents.f_130655_);
        assertEquals("coordinate \"Mine\" at X -30, Z 55", SignpostExample.describe(this.serverSignpost(), 1));
    }

    @Test
    void savedTagLoadsIntoAFreshBlockEntityWithEveryField() {
        SignpostExample.fillRow(3, "Far:coord:7,-9");
        SignpostExample.press(CommonComponents.f_130655_);
        BlockEntitySignpost signpost = this.serverSignpost();
        signpost.setColor(DyeColor.CYAN);
        signpost.setHasGlowingText(true);
        signpost.setLocked(true);
        // Both tags the block entity produces must carry colour, glow, lock and all seven rows.
        for (CompoundTag tag : List.of(signpost.m_187482_(), signpost.m_5995_())) {
            BlockEntitySignpost copy = new BlockEntitySignpost(POS, signpost.m_58900_());
            copy.m_142466_(tag);
            assertEquals(DyeColor.CYAN, copy.getColor());
            assertTrue(copy.hasGlowingText() && copy.isLocked());
            for (int row = 0; row < 7; row++) {
                assertEquals(SignpostExample.describe(signpost, row), SignpostExample.describe(copy, row));
            }
        }
    }

    @Test
    void updatePacketSurvivesEncodeAndDecodeAndRefusesLongNames() {
        BlockPos[] targets = {new BlockPos(1, 2, 3), BlockPos.f_121853_, new BlockPos(-4, 0, 5), BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_};
        // Mixes empty names, a non-ASCII name, angle 359 and a negative coordinate.
        PacketUpdateSignpost packet = new PacketUpdateSignpost(POS, new String[]{"a", "b", "c", "", "", "", "é"}, new int[]{1, 2, 3, 4, 5, 6, 359}, targets, new byte[]{1, 0, 2, 0, 0, 0, 1});
        ByteBuf first = Unpooled.buffer();
        PacketUpdateSignpost.encode(packet, new FriendlyByteBuf(first));
        ByteBuf second = Unpooled.buffer();
        PacketUpdateSignpost.encode(PacketUpdateSignpost.decode(new FriendlyByteBuf(first.copy())), new FriendlyByteBuf(second));
        // Encoding the decoded packet must give exactly the first bytes.
        assertTrue(ByteBufUtil.equals(first, second));

        ByteBuf tooLong = Unpooled.buffer();
        PacketUpdateSignpost.encode(new PacketUpdateSignpost(POS, new String[]{"x".repeat(385), "", "", "", "", "", ""}, new int[7], targets, new byte[7]), new FriendlyByteBuf(tooLong));
        // A 385-character name encodes without error, but decoding it throws.
        assertThrows(IllegalStateException.class, () -> PacketUpdateSignpost.decode(new FriendlyByteBuf(tooLong)));
    }
}
