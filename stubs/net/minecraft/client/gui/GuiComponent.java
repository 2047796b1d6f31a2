// Stand-in for Minecraft 1.19.2's GuiComponent: blits from the shader texture, recorded in RenderSystem.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
        RenderSystem.record("blit " + u + "," + v + " " + width + "x" + height, RenderSystem.shaderTexture(), poseStack.m_85850_().m_85861_(), x, y, -1, null, 15728880);
    }
}
