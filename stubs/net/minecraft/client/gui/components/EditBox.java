// Stand-in for Minecraft 1.19.2's EditBox: a text field that takes typed characters while focused and
// visible, up to its maximum length; backspace deletes the last character.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean bordered = true;
    private boolean canLoseFocus = true;
    private boolean focused;
    private int textColor = 0xE0E0E0;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94144_(String value) {
        this.value = value.length() > this.maxLength ? value.substring(0, this.maxLength) : value;
    }

    public String m_94155_() {
        return this.value;
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
        this.m_94144_(this.value);
    }

    public void m_94182_(boolean bordered) {
        this.bordered = bordered;
    }

    public void m_94194_(boolean visible) {
        this.f_93624_ = visible;
    }

    public boolean m_94213_() {
        return this.f_93624_;
    }

    public void m_94202_(int color) {
        this.textColor = color;
    }

    public void m_94190_(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    /** Blinks the cursor, which is not drawn here. */
    public void m_94120_() {
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!this.f_93624_) {
            return false;
        }
        boolean inside = this.m_5953_(mouseX, mouseY);
        if (this.canLoseFocus) {
            this.focused = inside;
        }
        return this.focused && inside && button == 0;
    }

    @Override
    public boolean m_5534_(char c, int modifiers) {
        if (!this.f_93624_ || !this.focused) {
            return false;
        }
        // The typed character is added at the end of the text, whereas the game's EditBox inserts
        // it at the cursor and replaces any selection.
        if (c >= ' ' && c != 127 && c != '\u00a7' && this.value.length() < this.maxLength) {
            this.value += c;
        }
        return true;
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Only backspace (259) is handled, and it always removes the last character; the game also
        // handles arrows, delete and copy and paste, and returns true for backspace even when the
        // text is empty.
        if (key == 259 && this.f_93624_ && this.focused && !this.value.isEmpty()) {
            this.value = this.value.substring(0, this.value.length() - 1);
            return true;
        }
        return false;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (this.f_93624_) {
            int inset = this.bordered ? 4 : 0;
            this.font.m_92883_(poseStack, this.value, this.f_93620_ + inset, this.f_93621_ + inset, this.textColor);
        }
    }
}
