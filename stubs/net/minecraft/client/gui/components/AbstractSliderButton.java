// Stand-in for Minecraft 1.19.2's AbstractSliderButton: a value from 0 to 1 set by where it is clicked or dragged.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/**
 * Arrow keys leave the value alone here, unlike the game's slider.
 */
public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        this.m_93585_(mouseX);
    }

    @Override
    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
        this.m_93585_(mouseX);
    }

    private void m_93585_(double mouseX) {
        double old = this.f_93577_;
        this.f_93577_ = Mth.m_14008_((mouseX - (this.f_93620_ + 4)) / (this.f_93618_ - 8), 0.0D, 1.0D);
        if (old != this.f_93577_) {
            this.m_5697_();
        }
        this.m_5695_();
    }
}
