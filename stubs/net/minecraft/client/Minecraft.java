// Stand-in for Minecraft 1.19.2's client: its level, player, screen, options, font and input, in this JVM.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public final KeyboardHandler f_91068_ = new KeyboardHandler(this);
    public final MouseHandler f_91067_ = new MouseHandler(this);
    public final Font f_91062_ = new Font();
    public Level f_91073_;
    public LocalPlayer f_91074_;
    public MultiPlayerGameMode f_91072_;
    public Screen f_91080_;
    /** Stand-in for the entity model set: layer definitions by layer. */
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new HashMap<>();
    /** Stand-in for the model manager: the stitched texture atlases by name. */
    public final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    /** The window's size in GUI units. */
    public int guiScaledWidth = 427;
    public int guiScaledHeight = 240;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * Null only closes the screen here. With no level loaded, the game opens its title screen
     * instead.
     */
    public void m_91152_(Screen screen) {
        if (this.f_91080_ != null) {
            this.f_91080_.m_7861_();
        }
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, this.guiScaledWidth, this.guiScaledHeight);
        }
    }

    /**
     * Always the player here, unlike the game's camera entity.
     */
    public Entity m_91288_() {
        return this.f_91074_;
    }

    /** Text filtering is a player's choice that is off unless turned on. */
    public boolean m_167974_() {
        return false;
    }

    /** Stand-in: joins the server as its player, with a new client level, as opening a world does. */
    public void join(MinecraftServer server) {
        this.f_91080_ = null;
        this.f_91073_ = new Level(true);
        this.f_91074_ = new LocalPlayer(this.f_91073_, server.player.m_7755_().getString());
        this.f_91072_ = new MultiPlayerGameMode(server);
        server.level.client = this.f_91073_;
    }
}
