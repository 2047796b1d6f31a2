/*
 * Checks the signpost's renderer by playing the game through SignpostExample: each test starts a
 * server, places a spruce signpost at POS, fills its edit screen and inspects the draws the stubs
 * recorded. edit needs the post placed first, since it right-clicks the post to open that screen,
 * then sets rows and presses Done. drawn keeps, in draw order, the draws whose label matches.
 */
package net.ralviro.customsignposts.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem.Drawn;

import example.SignpostExample;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderSignpostTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final int LIGHT = SignpostExample.DAYLIGHT;
    private MinecraftServer server;

    @BeforeEach
    void place() {
        this.server = SignpostExample.start();
        SignpostExample.place(this.server, SignpostItems.SPRUCE_SIGNPOST.get(), POS);
    }

    private void edit(String... boards) {
        SignpostExample.use(this.server, POS, ItemStack.f_41583_);
        // Rows past the given boards are set to none, so edit() with no arguments leaves all seven
        // rows empty.
        for (int row = 0; row < 7; row++) {
            SignpostExample.fillRow(row, row < boards.length ? boards[row] : "none");
        }
        SignpostExample.press(CommonComponents.f_130655_);
    }

    private static List<Drawn> drawn(List<Drawn> all, String what) {
        // The recording order is kept, so get(0) and get(1) are a label's first and second draw.
        return all.stream().filter(d -> d.what().equals(what)).toList();
    }

    @Test
    void angleAndCoordinateRowsDrawBoardsNamesAndDistance() {
        this.edit("Spawn:angle:45", "Village:coord:100,-200");
        List<Drawn> all = SignpostExample.render(POS, LIGHT);
        List<Drawn> boards = drawn(all, "board");
        assertEquals(2, boards.size());
        boards.forEach(board -> assertEquals(new ResourceLocation("customsignposts", "signs/signpost_spruce"), board.texture()));
        assertEquals(314, SignpostExample.rotation(boards.get(0)));
        assertEquals(63, SignpostExample.rotation(boards.get(1)));
        // Each name is drawn twice, the second copy turned 180 degrees from the first (314 + 180 =
        // 494, which is 134 mod 360). The distance text shares Village's turn. 224 is the rounded
        // distance to X 100, Z -200, as the root of 100² + 200² is about 223.6.
        int[][] turns = {{314, 134}, {63, 243}, {63, 243}};
        String[] texts = {"Spawn", "Village", "224 blocks"};
        for (int i = 0; i < 3; i++) {
            List<Drawn> faces = drawn(all, texts[i]);
            assertEquals(2, faces.size(), texts[i]);
            assertEquals(turns[i][0], SignpostExample.rotation(faces.get(0)));
            assertEquals(turns[i][1], SignpostExample.rotation(faces.get(1)));
        }
    }

    @Test
    void rowsInTheSameSixtyDegreeStepStackAQuarterApartAndLongNamesAreCut() {
        this.edit("ABCDEFGHIJKLMNOP:angle:40", "B:angle:50", "C:angle:200");
        List<Drawn> all = SignpostExample.render(POS, LIGHT);
        // The 16-letter name is drawn cut to its first 15 letters, on both faces.
        assertEquals(2, drawn(all, "ABCDEFGHIJKLMNO").size());
        List<Drawn> boards = drawn(all, "board");
        // get(1, 3) is the pose's Y translation. Angles 40 and 50 share the step from 0 to 59, so
        // the second board sits a quarter lower (0.35 to 0.10); 200 lies in another step and is
        // back at 0.35.
        assertEquals(0.35F, boards.get(0).pose().get(1, 3), 1.0E-5F);
        assertEquals(0.10F, boards.get(1).pose().get(1, 3), 1.0E-5F);
        assertEquals(0.35F, boards.get(2).pose().get(1, 3), 1.0E-5F);
    }

    @Test
    void noneRowsDrawNothing() {
        this.edit();
        // With every row set to none, not even the post itself is recorded.
        assertEquals(List.of(), SignpostExample.render(POS, LIGHT));
    }

    @Test
    void glowingTextUsesTheDyeColourAtFullLightWithOutlineWhenClose() {
        this.edit("Lit:angle:0");
        Drawn plain = drawn(SignpostExample.render(POS, LIGHT), "Lit").get(0);
        assertEquals(0x666666, plain.color());
        assertEquals(LIGHT, plain.light());
        assertNull(plain.outline());

        // After this item is used on the post, the text takes the white dye colour and light
        // 15728880, which is DAYLIGHT plus 240, rather than the light passed in.
        SignpostExample.use(this.server, POS, new ItemStack(Items.f_151056_));
        Drawn far = drawn(SignpostExample.render(POS, LIGHT), "Lit").get(0);
        assertEquals(DyeColor.WHITE.m_41071_(), far.color());
        assertEquals(15728880, far.light());
        assertNull(far.outline());

        // Moving the client player to about three blocks from the post brings an outline in
        // 0x666666.
        Minecraft.m_91087_().f_91074_.m_6034_(0.5D, 64.0D, 3.0D);
        assertEquals(0x666666, (int) drawn(SignpostExample.render(POS, LIGHT), "Lit").get(0).outline());
        ((BlockEntitySignpost) this.server.level.m_7702_(POS)).setColor(DyeColor.BLACK);
        // With black dye, the outline is still expected after the player moves far off to the
        // origin.
        Minecraft.m_91087_().f_91074_.m_6034_(0.0D, 0.0D, 0.0D);
        assertTrue(drawn(SignpostExample.render(POS, LIGHT), "Lit").get(0).outline() != null);
    }
}
