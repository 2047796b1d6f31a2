// Stand-in for Minecraft 1.19.2's AbstractWidget: a box with a message that takes clicks, drags and keys
// as the game routes them, and draws its message.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
    public int f_93620_;
    public int f_93621_;
    protected int f_93618_;
    protected int f_93619_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public Component m_6035_() {
        return this.message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public int m_5711_() {
        return this.f_93618_;
    }

    public int m_93694_() {
        return this.f_93619_;
    }

    public boolean m_5953_(double mouseX, double mouseY) {
        return this.f_93623_ && this.f_93624_ && mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0 && this.m_5953_(mouseX, mouseY)) {
            this.m_5716_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 0 && this.f_93623_ && this.f_93624_) {
            this.m_7212_(mouseX, mouseY, dragX, dragY);
            return true;
        }
        return false;
    }

    /**
     * The game's widget runs its release handler and returns true for the left button; here
     * nothing happens.
     */
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean m_5534_(char c, int modifiers) {
        return false;
    }

    public boolean m_7933_(int key, int scanCode, int modifiers) {
        return false;
    }

    public void m_5716_(double mouseX, double mouseY) {
    }

    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (this.f_93624_) {
            // The game blits the button background and centres the message; this stub records the
            // message at the widget's top-left corner.
            Minecraft.m_91087_().f_91062_.m_92883_(poseStack, this.message.getString(), this.f_93620_, this.f_93621_, this.f_93623_ ? 0xFFFFFF : 0xA0A0A0);
        }
    }
}
