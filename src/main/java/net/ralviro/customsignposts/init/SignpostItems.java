/*
 * Declares one item for each signpost block and queues it in a Forge DeferredRegister under the
 * customsignposts namespace. Each entry pairs a registry name with a supplier that builds an
 * ItemSignpost around the SignpostBlocks entry of the same name, passing a fresh Item.Properties
 * that has had m_41491_ called with SignpostsMod.TAB_SIGNPOSTS. The suppliers run only once Forge
 * processes ITEMS during item registration, so every block lookup happens then rather than at
 * class load. The 41 entries cover the same materials as SignpostType, and each registry name is
 * the matching type name plus "_signpost".
 */
package net.ralviro.customsignposts.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralviro.customsignposts.SignpostsMod;
import net.ralviro.customsignposts.item.ItemSignpost;

/**
 * Holds only static fields. Loading the class runs every ITEMS.register call, which records names
 * and suppliers but builds no items. Calling get() on any field before item registration has run
 * throws instead of returning an item.
 */
public class SignpostItems {

    /**
     * The namespace literal "customsignposts" is the same one SignpostTileEntities and the packet
     * channel use, so "oak_signpost" becomes customsignposts:oak_signpost. DeferredRegister throws
     * on a second register call with a name that is already queued, so each name here must be
     * unique.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "customsignposts");

    //wood
    public static final RegistryObject<ItemSignpost> OAK_SIGNPOST = ITEMS.register("oak_signpost", () -> new ItemSignpost(SignpostBlocks.OAK_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * Every supplier builds its own Item.Properties. Reusing one instance across entries would
     * share its mutable settings.
     */
    public static final RegistryObject<ItemSignpost> SPRUCE_SIGNPOST = ITEMS.register("spruce_signpost", () -> new ItemSignpost(SignpostBlocks.SPRUCE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * SignpostBlocks.BIRCH_SIGNPOST.get() sits inside the lambda, so the block is looked up only
     * when the item is built. Forge registers blocks before items, so the block exists by then.
     * Calling get() in the field initializer itself would throw at class load.
     */
    public static final RegistryObject<ItemSignpost> BIRCH_SIGNPOST = ITEMS.register("birch_signpost", () -> new ItemSignpost(SignpostBlocks.BIRCH_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * The field, the registry name and the block field all share one stem, here JUNGLE and jungle.
     * Only the text ties them together, so any new line must keep all three in step.
     */
    public static final RegistryObject<ItemSignpost> JUNGLE_SIGNPOST = ITEMS.register("jungle_signpost", () -> new ItemSignpost(SignpostBlocks.JUNGLE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> ACACIA_SIGNPOST = ITEMS.register("acacia_signpost", () -> new ItemSignpost(SignpostBlocks.ACACIA_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> DARK_OAK_SIGNPOST = ITEMS.register("dark_oak_signpost", () -> new ItemSignpost(SignpostBlocks.DARK_OAK_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * Registry names must be valid ResourceLocation paths: lowercase a–z, digits, and _ - . /.
     * DeferredRegister builds the ResourceLocation inside register, so a name like
     * "Mangrove_Signpost" would throw as soon as this class loads.
     */
    public static final RegistryObject<ItemSignpost> MANGROVE_SIGNPOST = ITEMS.register("mangrove_signpost", () -> new ItemSignpost(SignpostBlocks.MANGROVE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * The field type is RegistryObject<ItemSignpost>, so get() gives callers the ItemSignpost
     * directly, with no cast from Item.
     */
    public static final RegistryObject<ItemSignpost> CRIMSON_SIGNPOST = ITEMS.register("crimson_signpost", () -> new ItemSignpost(SignpostBlocks.CRIMSON_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> WARPED_SIGNPOST = ITEMS.register("warped_signpost", () -> new ItemSignpost(SignpostBlocks.WARPED_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    //stone
    public static final RegistryObject<ItemSignpost> SANDSTONE_SIGNPOST = ITEMS.register("sandstone_signpost", () -> new ItemSignpost(SignpostBlocks.SANDSTONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * This group spans 25 entries, from sandstone down to deepslate_tiles. It covers what
     * SignpostType splits into its stone, blackstone and deepslate groups. A material added to
     * SignpostType gets no item unless it also gets its own line here.
     */
    public static final RegistryObject<ItemSignpost> RED_SANDSTONE_SIGNPOST = ITEMS.register("red_sandstone_signpost", () -> new ItemSignpost(SignpostBlocks.RED_SANDSTONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> NETHER_BRICKS_SIGNPOST = ITEMS.register("nether_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.NETHER_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> RED_NETHER_BRICKS_SIGNPOST = ITEMS.register("red_nether_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.RED_NETHER_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> COBBLESTONE_SIGNPOST = ITEMS.register("cobblestone_signpost", () -> new ItemSignpost(SignpostBlocks.COBBLESTONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> MOSSY_COBBLESTONE_SIGNPOST = ITEMS.register("mossy_cobblestone_signpost", () -> new ItemSignpost(SignpostBlocks.MOSSY_COBBLESTONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> BRICKS_SIGNPOST = ITEMS.register("bricks_signpost", () -> new ItemSignpost(SignpostBlocks.BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> PURPUR_SIGNPOST = ITEMS.register("purpur_signpost", () -> new ItemSignpost(SignpostBlocks.PURPUR_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> END_STONE_BRICKS_SIGNPOST = ITEMS.register("end_stone_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.END_STONE_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> STONE_BRICKS_SIGNPOST = ITEMS.register("stone_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.STONE_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> MOSSY_STONE_BRICKS_SIGNPOST = ITEMS.register("mossy_stone_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.MOSSY_STONE_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> MUD_BRICKS_SIGNPOST = ITEMS.register("mud_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.MUD_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> STONE_SIGNPOST = ITEMS.register("stone_signpost", () -> new ItemSignpost(SignpostBlocks.STONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> GRANITE_SIGNPOST = ITEMS.register("granite_signpost", () -> new ItemSignpost(SignpostBlocks.GRANITE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> DIORITE_SIGNPOST = ITEMS.register("diorite_signpost", () -> new ItemSignpost(SignpostBlocks.DIORITE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> ANDESITE_SIGNPOST = ITEMS.register("andesite_signpost", () -> new ItemSignpost(SignpostBlocks.ANDESITE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> SMOOTH_STONE_SIGNPOST = ITEMS.register("smooth_stone_signpost", () -> new ItemSignpost(SignpostBlocks.SMOOTH_STONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> PRISMARINE_BRICKS_SIGNPOST = ITEMS.register("prismarine_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.PRISMARINE_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> BLACKSTONE_SIGNPOST = ITEMS.register("blackstone_signpost", () -> new ItemSignpost(SignpostBlocks.BLACKSTONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> POLISHED_BLACKSTONE_SIGNPOST = ITEMS.register("polished_blackstone_signpost", () -> new ItemSignpost(SignpostBlocks.POLISHED_BLACKSTONE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> POLISHED_BLACKSTONE_BRICKS_SIGNPOST = ITEMS.register("polished_blackstone_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.POLISHED_BLACKSTONE_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> COBBLED_DEEPSLATE_SIGNPOST = ITEMS.register("cobbled_deepslate_signpost", () -> new ItemSignpost(SignpostBlocks.COBBLED_DEEPSLATE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> POLISHED_DEEPSLATE_SIGNPOST = ITEMS.register("polished_deepslate_signpost", () -> new ItemSignpost(SignpostBlocks.POLISHED_DEEPSLATE_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> DEEPSLATE_BRICKS_SIGNPOST = ITEMS.register("deepslate_bricks_signpost", () -> new ItemSignpost(SignpostBlocks.DEEPSLATE_BRICKS_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> DEEPSLATE_TILES_SIGNPOST = ITEMS.register("deepslate_tiles_signpost", () -> new ItemSignpost(SignpostBlocks.DEEPSLATE_TILES_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    //metal
    public static final RegistryObject<ItemSignpost> IRON_SIGNPOST = ITEMS.register("iron_signpost", () -> new ItemSignpost(SignpostBlocks.IRON_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    /**
     * The metal group has six entries, iron, gold and four copper variants, each wrapping its own
     * block. They appear in the same order as the metal group of SignpostType.
     */
    public static final RegistryObject<ItemSignpost> GOLD_SIGNPOST = ITEMS.register("gold_signpost", () -> new ItemSignpost(SignpostBlocks.GOLD_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> COPPER_SIGNPOST = ITEMS.register("copper_signpost", () -> new ItemSignpost(SignpostBlocks.COPPER_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> EXPOSED_COPPER_SIGNPOST = ITEMS.register("exposed_copper_signpost", () -> new ItemSignpost(SignpostBlocks.EXPOSED_COPPER_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> WEATHERED_COPPER_SIGNPOST = ITEMS.register("weathered_copper_signpost", () -> new ItemSignpost(SignpostBlocks.WEATHERED_COPPER_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    public static final RegistryObject<ItemSignpost> OXIDIZED_COPPER_SIGNPOST = ITEMS.register("oxidized_copper_signpost", () -> new ItemSignpost(SignpostBlocks.OXIDIZED_COPPER_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
    //unique
    public static final RegistryObject<ItemSignpost> FRAMED_SIGNPOST = ITEMS.register("framed_signpost", () -> new ItemSignpost(SignpostBlocks.FRAMED_SIGNPOST.get(), new Item.Properties().m_41491_(SignpostsMod.TAB_SIGNPOSTS)));
}
