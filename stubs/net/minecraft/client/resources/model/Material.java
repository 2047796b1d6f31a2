// Stand-in for Minecraft 1.19.2's Material: a sprite on a texture atlas.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class Material {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    public ResourceLocation m_119193_() {
        return this.atlasLocation;
    }

    public ResourceLocation m_119203_() {
        return this.texture;
    }

    /** The atlas's buffer, narrowed to this sprite. */
    public VertexConsumer m_119194_(MultiBufferSource buffers, Function<ResourceLocation, RenderType> renderType) {
        // No UV remapping happens; the game wraps the atlas buffer so that cube UVs land inside
        // this sprite.
        return new VertexConsumer(buffers.m_6299_(renderType.apply(this.atlasLocation)).type, this.texture);
    }
}
