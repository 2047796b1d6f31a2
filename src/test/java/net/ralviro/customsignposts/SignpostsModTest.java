/*
 * Starts a full server and client through SignpostExample. For every signpost type it checks the
 * registry entries, item, creative tab, block-entity validity, name text and texture, then the
 * copper stage order, the tab's icon and title, and the renderer. It then places a spruce and an
 * oak signpost, checks their starting colours, and sends a lock packet and an update packet to see
 * them applied on the server.
 */
package net.ralviro.customsignposts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.SignpostExample;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralviro.customsignposts.block.BlockCopperSignpost;
import net.ralviro.customsignposts.block.BlockSignpost;
import net.ralviro.customsignposts.client.TileEntitySignpostRenderer;
import net.ralviro.customsignposts.init.SignpostBlocks;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.init.SignpostPacketHandler;
import net.ralviro.customsignposts.init.SignpostTileEntities;
import net.ralviro.customsignposts.init.SignpostType;
import net.ralviro.customsignposts.network.PacketLockSignpost;
import net.ralviro.customsignposts.network.PacketUpdateSignpost;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;
import org.junit.jupiter.api.Test;

class SignpostsModTest {

    @Test
    void loadingRegistersEverySignpostWithItsItemTextureAndClientParts() {
        MinecraftServer server = SignpostExample.start();
        Minecraft minecraft = Minecraft.m_91087_();
        List<SignpostType> types = SignpostType.values().toList();
        // Equal counts, with each type's name resolving to a block of that type, mean the registry
        // holds exactly one signpost per type and nothing else.
        assertEquals(41, types.size());
        assertEquals(41, ForgeRegistries.BLOCKS.getValues().size());
        for (SignpostType type : types) {
            // For example, a type whose name() is oak is looked up as
            // customsignposts:oak_signpost, the same name for block and item.
            ResourceLocation name = new ResourceLocation("customsignposts", type.name() + "_signpost");
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            assertEquals(type, ((BlockSignpost) block).type());
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(name);
            assertSame(block, item.m_40614_());
            assertSame(SignpostsMod.TAB_SIGNPOSTS, item.m_41471_());
            // The single block-entity type must accept each block's default state.
            assertTrue(SignpostTileEntities.TILEENTITY_SIGNPOST.get().m_155262_(block.m_49966_()));
            // The component built from the block's key must not read back as the bare key itself.
            assertNotEquals("block." + name.namespace() + "." + name.path(), Component.m_237115_("block." + name.namespace() + "." + name.path()).getString());
            ResourceLocation texture = TileEntitySignpostRenderer.SIGN_TEXTURES.get(type);
            assertTrue(minecraft.atlases.get(Sheets.f_110739_).sprites.contains(texture));
            // The texture location maps to a file under assets/customsignposts/textures with .png
            // appended; the failure message names the texture.
            assertNotNull(getClass().getResource("/assets/customsignposts/textures/" + texture.path() + ".png"), texture.toString());
        }
        assertTrue(minecraft.atlases.get(new ResourceLocation("textures/atlas/blocks.png")).sprites.isEmpty());
        // The four copper blocks, in order, must report the WeatherState values in their declared
        // order.
        assertEquals(List.of(WeatheringCopper.WeatherState.values()), Stream.of(SignpostBlocks.COPPER_SIGNPOST, SignpostBlocks.EXPOSED_COPPER_SIGNPOST, SignpostBlocks.WEATHERED_COPPER_SIGNPOST, SignpostBlocks.OXIDIZED_COPPER_SIGNPOST)
                .map(block -> ((BlockCopperSignpost) block.get()).m_142297_()).toList());
        assertSame(SignpostItems.OAK_SIGNPOST.get(), SignpostsMod.TAB_SIGNPOSTS.m_40787_().m_41720_());
        assertEquals("Custom Signposts", SignpostsMod.TAB_SIGNPOSTS.m_40786_().getString());
        assertInstanceOf(TileEntitySignpostRenderer.class, BlockEntityRenderers.m_173597_(new BlockEntityRendererProvider.Context(minecraft.layerDefinitions, minecraft.f_91062_))
                .get(SignpostTileEntities.TILEENTITY_SIGNPOST.get()));

        BlockPos sprucePos = new BlockPos(0, 64, 0);
        BlockPos oakPos = new BlockPos(3, 64, 0);
        SignpostExample.place(server, SignpostItems.SPRUCE_SIGNPOST.get(), sprucePos);
        SignpostExample.place(server, SignpostItems.OAK_SIGNPOST.get(), oakPos);
        BlockEntitySignpost spruce = (BlockEntitySignpost) server.level.m_7702_(sprucePos);
        BlockEntitySignpost oak = (BlockEntitySignpost) server.level.m_7702_(oakPos);
        assertEquals(DyeColor.WHITE, spruce.getColor());
        assertEquals(DyeColor.WHITE, ((BlockEntitySignpost) minecraft.f_91073_.m_7702_(sprucePos)).getColor());
        // Oak starts black while spruce starts white, so the starting colour comes from each
        // block, not from a shared default.
        assertEquals(DyeColor.BLACK, oak.getColor());

        SignpostPacketHandler.INSTANCE.sendToServer(new PacketLockSignpost(sprucePos));
        // Each array has seven entries, one per row; only row 0 carries a name, the angle 180 and
        // a nonzero byte.
        SignpostPacketHandler.INSTANCE.sendToServer(new PacketUpdateSignpost(oakPos, new String[]{"North", "", "", "", "", "", ""}, new int[]{180, 0, 0, 0, 0, 0, 0},
                new BlockPos[]{BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_}, new byte[]{1, 0, 0, 0, 0, 0, 0}));
        // Checked right after sending, so the test relies on the harness handling each packet
        // before sendToServer returns.
        assertTrue(spruce.isLocked());
        assertEquals("North", oak.getText(0, false).getString());
        assertEquals(180, oak.angles[0]);
    }
}
