// Stand-in for Minecraft 1.19.2's Lighting: sets the GUI's light direction; there is no light to set here.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84930_() {
    }

    public static void m_84931_() {
    }
}
