// Stand-in for Minecraft 1.19.2's NativeImage: only its helpers for colours packed as ABGR (red in the low byte).
package com.mojang.blaze3d.platform;

public class NativeImage {
    public static int m_85085_(int abgr) {
        return abgr & 0xFF;
    }

    public static int m_85103_(int abgr) {
        return abgr >> 8 & 0xFF;
    }

    public static int m_85119_(int abgr) {
        return abgr >> 16 & 0xFF;
    }

    public static int m_84992_(int alpha, int blue, int green, int red) {
        return (alpha & 0xFF) << 24 | (blue & 0xFF) << 16 | (green & 0xFF) << 8 | red & 0xFF;
    }
}
