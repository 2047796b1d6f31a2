/*
 * Client-side wiring for signposts: at client setup one renderer is bound to the signpost
 * block-entity type, the board model layer is registered, and every signpost texture is added only
 * to the Sheets.f_110739_ atlas. openScreen is the path BlockSignpost uses to show a
 * ScreenSignpost for a block entity.
 */
package net.ralviro.customsignposts.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.ralviro.customsignposts.init.SignpostTileEntities;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

/**
 * Client-only listeners on the mod bus, and the way into the edit screen. A dedicated server never
 * loads this class.
 */
@OnlyIn(Dist.CLIENT)
public class SignpostsClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        BlockEntityRenderers.m_173590_(SignpostTileEntities.TILEENTITY_SIGNPOST.get(), TileEntitySignpostRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModelSignpostBoard.SIGN_LAYER, ModelSignpostBoard::createSignLayer);
    }

    @SubscribeEvent
    public static void onTextureStitch(TextureStitchEvent.Pre event) {
        // Other atlases are skipped; the test checks that the blocks atlas gets none of these
        // sprites.
        if (event.getAtlas().m_118330_().equals(Sheets.f_110739_)) {
            TileEntitySignpostRenderer.SIGN_TEXTURES.values().forEach(event::addSprite);
        }
    }

    public static void openScreen(BlockEntitySignpost signpostEntity) {
        // Replaces whatever screen is open with a new ScreenSignpost bound to this block entity.
        Minecraft.m_91087_().m_91152_(new ScreenSignpost(signpostEntity));
    }
}
