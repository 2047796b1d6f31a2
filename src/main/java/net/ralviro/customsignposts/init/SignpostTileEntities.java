/*
 * Registers one block entity type, customsignposts:signpost, whose builder receives every block
 * queued in SignpostBlocks.BLOCKS, so all those blocks share BlockEntitySignpost. The supplier
 * calls get() on each of those entries, so it must run after block registration. Any block added
 * to that register joins this type with no edit here.
 */
package net.ralviro.customsignposts.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

public class SignpostTileEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "customsignposts");

    public static final RegistryObject<BlockEntityType<BlockEntitySignpost>> TILEENTITY_SIGNPOST =
            BLOCK_ENTITIES.register("signpost", () ->
                    BlockEntityType.Builder.m_155273_(BlockEntitySignpost::new,
                            SignpostBlocks.BLOCKS.getEntries().stream()
                                    .map(RegistryObject::get)
                                    .toArray(Block[]::new)
                    ).m_58966_(null));
}
