// Stand-in for Minecraft 1.19.2's RenderSystem. There is no OpenGL: the shader texture is remembered, and
// every draw of the stand-in (font, blit, model part) is recorded in DRAWN, for a caller to read.
package com.mojang.blaze3d.systems;

import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** One draw: what (a text, a model part or a blit), its texture, its pose, where, its colour, its outline colour if any, and its light. */
    public record Drawn(String what, ResourceLocation texture, Matrix4f pose, float x, float y, int color, Integer outline, int light) {
    }

    public static final List<Drawn> DRAWN = new ArrayList<>();
    private static ResourceLocation shaderTexture;

    public static void m_157427_(Supplier<?> shader) {
    }

    /**
     * Ignored in this stub, unlike the game, which tints later draws with this colour.
     */
    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTexture = texture;
    }

    public static ResourceLocation shaderTexture() {
        return shaderTexture;
    }

    public static void record(String what, ResourceLocation texture, Matrix4f pose, float x, float y, int color, Integer outline, int light) {
        DRAWN.add(new Drawn(what, texture, new Matrix4f(pose), x, y, color, outline, light));
    }
}
