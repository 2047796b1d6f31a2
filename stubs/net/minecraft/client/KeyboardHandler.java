// Stand-in for Minecraft 1.19.2's KeyboardHandler: routes keys and typed characters to the open screen.
package net.minecraft.client;

public class KeyboardHandler {
    private final Minecraft minecraft;
    public boolean sendRepeatsToGui;

    KeyboardHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void m_90926_(boolean sendRepeatsToGui) {
        this.sendRepeatsToGui = sendRepeatsToGui;
    }

    /** Stand-in: types each character of the text into the open screen. */
    public void type(String text) {
        for (char c : text.toCharArray()) {
            if (this.minecraft.f_91080_ != null) {
                this.minecraft.f_91080_.m_5534_(c, 0);
            }
        }
    }

    /** Stand-in: presses a key (by its GLFW code) in the open screen. */
    public void press(int key) {
        if (this.minecraft.f_91080_ != null) {
            this.minecraft.f_91080_.m_7933_(key, 0, 0);
        }
    }
}
