// Stand-in for Forge's mod loading: constructs the mod through its loading context and fires the mod bus
// events in Forge's order, once per JVM: the registries (blocks, items, block entity types), common setup,
// then on the client its setup, the model layer definitions and the stitching of the atlases.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void load(Class<?> modClass) {
        if (loaded) {
            return;
        }
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " is not a @Mod class");
        }
        loaded = true;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass, e);
        }
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITIES));
        bus.post(new FMLCommonSetupEvent());

        Minecraft minecraft = Minecraft.m_91087_();
        bus.post(new FMLClientSetupEvent());
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.layerDefinitions));
        // Only these two atlases fire Pre; in Forge every atlas being stitched fires it.
        for (ResourceLocation location : List.of(Sheets.f_110739_, new ResourceLocation("textures/atlas/blocks.png"))) {
            TextureAtlas atlas = new TextureAtlas(location);
            bus.post(new TextureStitchEvent.Pre(atlas));
            minecraft.atlases.put(location, atlas);
        }
    }
}
