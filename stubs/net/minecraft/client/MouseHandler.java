// Stand-in for Minecraft 1.19.2's MouseHandler: routes the left button to the open screen.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;

    MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** Stand-in: presses the left button at x, y in GUI units, then releases it over whatever screen is open then. */
    public void click(double x, double y) {
        if (this.minecraft.f_91080_ != null) {
            this.minecraft.f_91080_.m_6375_(x, y, 0);
        }
        if (this.minecraft.f_91080_ != null) {
            this.minecraft.f_91080_.m_6348_(x, y, 0);
        }
    }
}
