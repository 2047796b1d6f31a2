// Stand-in for Minecraft 1.19.2's ConfirmScreen: a question, a message and two buttons that answer it.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
    private final BooleanConsumer callback;
    private final Component message;
    private final Component yesButton;
    private final Component noButton;

    public ConfirmScreen(BooleanConsumer callback, Component title, Component message, Component yesButton, Component noButton) {
        super(title);
        this.callback = callback;
        this.message = message;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    @Override
    protected void m_7856_() {
        this.m_142416_(new Button(this.f_96543_ / 2 - 155, this.f_96544_ / 6 + 96, 150, 20, this.yesButton, button -> this.callback.accept(true)));
        this.m_142416_(new Button(this.f_96543_ / 2 + 5, this.f_96544_ / 6 + 96, 150, 20, this.noButton, button -> this.callback.accept(false)));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // The game centers the title and wraps the message over several lines; here both are drawn
        // once, starting at mid-width.
        this.f_96547_.m_92883_(poseStack, this.f_96539_.getString(), this.f_96543_ / 2.0F, 70, 0xFFFFFF);
        this.f_96547_.m_92883_(poseStack, this.message.getString(), this.f_96543_ / 2.0F, 90, 0xFFFFFF);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    /**
     * In the game, Escape answers false through the callback; here it goes to the focused widget
     * instead.
     */
    @Override
    public boolean m_6913_() {
        return false;
    }
}
