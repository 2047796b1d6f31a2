// Stand-in for Minecraft 1.19.2's PartDefinition: a part's cubes and children, before baking.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<float[]> cubes;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<float[]> cubes) {
        this.cubes = cubes;
    }

    /**
     * The pose is ignored; the game stores it and bakes it into the part.
     */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.cubes);
        this.children.put(name, child);
        return child;
    }

    ModelPart bake(String name) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        this.children.forEach((childName, child) -> parts.put(childName, child.bake(childName)));
        return new ModelPart(name, this.cubes, parts);
    }
}
