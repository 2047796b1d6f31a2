// Stand-in for Minecraft 1.19.2's MeshDefinition: the root part of a model.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of());

    public PartDefinition m_171576_() {
        return this.root;
    }
}
