// Stand-in for Minecraft 1.19.2's Options: the camera type that a player picks.
package net.minecraft.client;

public class Options {
    public CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType m_92176_() {
        return this.cameraType;
    }
}
