// Stand-in for Minecraft 1.19.2's TextureAtlas: the names of the sprites stitched into one atlas.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    private final ResourceLocation location;
    public final Set<ResourceLocation> sprites = new LinkedHashSet<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation m_118330_() {
        return this.location;
    }
}
