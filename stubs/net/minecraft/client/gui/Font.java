// Stand-in for Minecraft 1.19.2's Font: every glyph is GLYPH_WIDTH units wide. Draws are recorded in
// RenderSystem, not rasterised.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int GLYPH_WIDTH = 6;

    public int m_92895_(String text) {
        return text.length() * GLYPH_WIDTH;
    }

    public int m_92724_(FormattedCharSequence text) {
        return this.m_92895_(text.text());
    }

    /** Wraps at the last space that fits, or inside a word that is too long. */
    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        int perLine = Math.max(1, maxWidth / GLYPH_WIDTH);
        String rest = text.getString();
        while (!rest.isEmpty()) {
            int space = rest.lastIndexOf(' ', perLine);
            int cut = rest.length() <= perLine ? rest.length() : space > 0 ? space : perLine;
            lines.add(new FormattedCharSequence(rest.substring(0, cut)));
            rest = rest.substring(cut).stripLeading();
        }
        return lines;
    }

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        RenderSystem.record(text, null, poseStack.m_85850_().m_85861_(), x, y, color, null, 15728880);
        return (int) x + this.m_92895_(text);
    }

    public int m_92733_(FormattedCharSequence text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource buffers, boolean seeThrough, int backgroundColor, int packedLight) {
        // The game honours the shadow, see-through and background colour arguments; this stub
        // ignores all three.
        RenderSystem.record(text.text(), null, pose, x, y, color, null, packedLight);
        return (int) x + this.m_92724_(text);
    }

    public void m_168645_(FormattedCharSequence text, float x, float y, int color, int outlineColor, Matrix4f pose, MultiBufferSource buffers, int packedLight) {
        // The game draws eight offset copies in the outline colour plus the text; this stub
        // records one draw.
        RenderSystem.record(text.text(), null, pose, x, y, color, outlineColor, packedLight);
    }
}
