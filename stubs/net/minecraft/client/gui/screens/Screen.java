// Stand-in for Minecraft 1.19.2's Screen: widgets, focus and input routed as the game does; Escape closes.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> children = new ArrayList<>();
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private AbstractWidget focused;
    private boolean dragging;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public Component m_96636_() {
        return this.f_96539_;
    }

    public List<AbstractWidget> m_6702_() {
        return this.children;
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        this.renderables.add(widget);
        this.children.add(widget);
        return widget;
    }

    protected <T extends AbstractWidget> T m_7787_(T widget) {
        this.children.add(widget);
        return widget;
    }

    protected void m_7856_() {
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.children.clear();
        this.renderables.clear();
        this.focused = null;
        this.m_7856_();
    }

    public void m_6574_(Minecraft minecraft, int width, int height) {
        this.m_6575_(minecraft, width, height);
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : this.renderables) {
            widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
        }
    }

    /** Darkens the world behind the screen; there is no world drawn here. */
    public void m_7333_(PoseStack poseStack) {
    }

    public void m_86600_() {
    }

    public boolean m_6913_() {
        return true;
    }

    public void m_7379_() {
        this.f_96541_.m_91152_(null);
    }

    public void m_7861_() {
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget child : this.children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                this.focused = child;
                // The game only ever turns dragging on here; in this stub a click with any other
                // button turns it off.
                this.dragging = button == 0;
                return true;
            }
        }
        return false;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return this.focused != null && this.dragging && this.focused.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * The game sends a release to the child under the pointer; this stub sends it to the focused
     * widget.
     */
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        this.dragging = false;
        return this.focused != null && this.focused.m_6348_(mouseX, mouseY, button);
    }

    public boolean m_5534_(char c, int modifiers) {
        return this.focused != null && this.focused.m_5534_(c, modifiers);
    }

    /**
     * The game's Screen also moves focus with Tab; here every key but Escape goes straight to the
     * focused widget.
     */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256 && this.m_6913_()) {
            this.m_7379_();
            return true;
        }
        return this.focused != null && this.focused.m_7933_(key, scanCode, modifiers);
    }
}
