// Stand-in for Minecraft 1.19.2's FormattedCharSequence: a line of text ready to draw.
package net.minecraft.util;

public record FormattedCharSequence(String text) {
    public static final FormattedCharSequence f_13691_ = new FormattedCharSequence("");
}
