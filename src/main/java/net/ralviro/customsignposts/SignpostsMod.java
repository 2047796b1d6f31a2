/*
 * Sets up the mod: the constructor hands the block, item and block-entity deferred registers to
 * the mod event bus, subscribes this instance so setup can register the network packets, and on
 * the client only also subscribes SignpostsClient's static listeners. The creative tab is a static
 * field, built when the class loads.
 */
package net.ralviro.customsignposts;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.ralviro.customsignposts.client.SignpostsClient;
import net.ralviro.customsignposts.init.SignpostBlocks;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.init.SignpostPacketHandler;
import net.ralviro.customsignposts.init.SignpostTileEntities;

@Mod("customsignposts")
public class SignpostsMod {
    public static final CreativeModeTab TAB_SIGNPOSTS = new CreativeModeTab("customsignposts") {
        @Override
        public ItemStack m_6976_() {
            // The item is looked up on each call rather than when the tab is built, so the
            // registry only has to hold it by the time the tab asks; the test reads this oak
            // signpost back through the tab.
            return new ItemStack(SignpostItems.OAK_SIGNPOST.get());
        }
    };

    public SignpostsMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SignpostBlocks.BLOCKS.register(modEventBus);
        SignpostItems.ITEMS.register(modEventBus);
        SignpostTileEntities.BLOCK_ENTITIES.register(modEventBus);
        modEventBus.register(this);
        // The inner supplier names SignpostsClient only when it runs, so a dedicated server never
        // loads that class; registering the class rather than an instance subscribes its static
        // methods.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> modEventBus.register(SignpostsClient.class));
    }

    @SubscribeEvent
    public void setup(FMLCommonSetupEvent event) {
        SignpostPacketHandler.registerPackets();
    }
}
