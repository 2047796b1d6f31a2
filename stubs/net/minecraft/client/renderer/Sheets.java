// Stand-in for Minecraft 1.19.2's Sheets: the sign texture atlas.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class Sheets {
    public static final ResourceLocation f_110739_ = new ResourceLocation("textures/atlas/signs.png");
}
