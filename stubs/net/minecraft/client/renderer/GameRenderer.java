// Stand-in for Minecraft 1.19.2's GameRenderer: only names the shader that the GUI asks for.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static String m_172817_() {
        return "position_tex";
    }
}
