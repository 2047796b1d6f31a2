// Stand-in for Minecraft 1.19.2's BlockEntityRendererProvider and its Context, which bakes model layers from
// their registered definitions and hands out the font.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(BlockEntityRendererProvider.Context context);

    class Context {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
        private final Font font;

        public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers, Font font) {
            this.layers = layers;
            this.font = font;
        }

        public ModelPart m_173582_(ModelLayerLocation layer) {
            Supplier<LayerDefinition> definition = this.layers.get(layer);
            if (definition == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return definition.get().m_171564_();
        }

        public Font m_173586_() {
            return this.font;
        }
    }
}
