// Stand-in for Minecraft 1.19.2's Button: runs its action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Button.OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        this.onPress.m_93750_(this);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }
}
