// Stand-in for Minecraft 1.19.2's VertexConsumer. No vertices are built: it names the render type and the
// sprite that a draw would use, and the draw is recorded in RenderSystem.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * A class here, where the game's VertexConsumer is an interface.
 */
public class VertexConsumer {
    public final RenderType type;
    public final ResourceLocation sprite;

    public VertexConsumer(RenderType type, ResourceLocation sprite) {
        this.type = type;
        this.sprite = sprite;
    }
}
