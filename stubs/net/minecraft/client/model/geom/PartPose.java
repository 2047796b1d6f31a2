// Stand-in for Minecraft 1.19.2's PartPose: only ZERO, no offset and no rotation, which is all the mod uses.
package net.minecraft.client.model.geom;

public final class PartPose {
    public static final PartPose f_171404_ = new PartPose();

    private PartPose() {
    }
}
