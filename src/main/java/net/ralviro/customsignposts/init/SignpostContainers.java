package net.ralviro.customsignposts.init;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralviro.customsignposts.container.ContainerSignpost;

public class SignpostContainers {
    //Where I store my containers
    public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES =
            new DeferredRegister<>(ForgeRegistries.CONTAINERS, "customsignposts");

    /**
     * Registered as "signpost" in "customsignposts"; this factory uses the PacketBuffer
     * constructor, so whoever opens it must write the tile position into the buffer.
     */
    public static final RegistryObject<ContainerType<ContainerSignpost>> SIGNPOST = CONTAINER_TYPES.register("signpost",
            () -> IForgeContainerType.create(ContainerSignpost::new));
}
