// Stand-in for Forge's TextureStitchEvent: fired on the mod bus as an atlas is stitched.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class TextureStitchEvent extends Event {
    private final TextureAtlas atlas;

    public TextureStitchEvent(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    public TextureAtlas getAtlas() {
        return this.atlas;
    }

    public static class Pre extends TextureStitchEvent {
        public Pre(TextureAtlas atlas) {
            super(atlas);
        }

        public boolean addSprite(ResourceLocation sprite) {
            return this.getAtlas().sprites.add(sprite);
        }
    }
}
