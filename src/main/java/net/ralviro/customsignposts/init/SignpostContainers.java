/*
 * Registers the signpost menu type with Forge under the customsignposts namespace. The supplier
 * runs only when the registry fills, and it uses the packet-reading ContainerSignpost constructor.
 * ContainerSignpost calls SIGNPOST.get(), so no menu can be built before registration.
 */
package net.ralviro.customsignposts.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralviro.customsignposts.container.ContainerSignpost;

public class SignpostContainers {
    //Where I store my containers
    public static final DeferredRegister<MenuType<?>> CONTAINER_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "customsignposts");

    public static final RegistryObject<MenuType<ContainerSignpost>> SIGNPOST = CONTAINER_TYPES.register("signpost",
            () -> IForgeMenuType.create(ContainerSignpost::new));
}
