/*
 * Declares the mod's signpost blocks and queues them in a Forge deferred block register under the
 * "customsignposts" namespace. Each static field pairs a registry path with a supplier that builds
 * either a BlockSignpost or, for the four copper stages, a BlockCopperSignpost. Each supplier
 * passes block properties made by m_60926_ from a vanilla Blocks constant, a SignpostType constant
 * and a DyeColor. No block is built when the class loads. The suppliers run only after BLOCKS is
 * registered with the mod event bus and Forge fires block registration, and only then can the
 * RegistryObject fields be resolved with get().
 */
package net.ralviro.customsignposts.init;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralviro.customsignposts.block.BlockCopperSignpost;
import net.ralviro.customsignposts.block.BlockSignpost;

/**
 * Holds only static state, so other code reaches the blocks through these fields and never needs
 * an instance of the class.
 */
public class SignpostBlocks {
    /**
     * This must stay the first static field, because Java runs static initialisers in source order
     * and every field below calls register on it; declared later, BLOCKS would still be null when
     * they run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "customsignposts");

    /**
     * Every entry follows this pattern. The string becomes the path of the registry id, here
     * customsignposts:oak_signpost, so it must be lowercase and unique within this register,
     * because DeferredRegister rejects a second register call with the same path. The lambda
     * defers construction, so calling OAK_SIGNPOST.get() before registration has run fails rather
     * than returning a block.
     */
    public static final RegistryObject<BlockSignpost> OAK_SIGNPOST = BLOCKS.register("oak_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), SignpostType.OAK, DyeColor.BLACK));
    /**
     * The DyeColor argument varies by entry. It is WHITE here and for nether bricks, red nether
     * bricks, the three blackstone entries and the four deepslate entries. It is LIGHT_GRAY only
     * for dark oak and BLACK for every other entry.
     */
    public static final RegistryObject<BlockSignpost> SPRUCE_SIGNPOST = BLOCKS.register("spruce_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50741_), SignpostType.SPRUCE, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> BIRCH_SIGNPOST = BLOCKS.register("birch_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50742_), SignpostType.BIRCH, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> JUNGLE_SIGNPOST = BLOCKS.register("jungle_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50743_), SignpostType.JUNGLE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> ACACIA_SIGNPOST = BLOCKS.register("acacia_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50744_), SignpostType.ACACIA, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> DARK_OAK_SIGNPOST = BLOCKS.register("dark_oak_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50745_), SignpostType.DARK_OAK, DyeColor.LIGHT_GRAY));
    /**
     * Each SignpostType constant appears in exactly one entry, and its name matches the entry's
     * path. A new material therefore needs both its own path and its own SignpostType constant to
     * keep that one-to-one pairing.
     */
    public static final RegistryObject<BlockSignpost> MANGROVE_SIGNPOST = BLOCKS.register("mangrove_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_220865_), SignpostType.MANGROVE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> CRIMSON_SIGNPOST = BLOCKS.register("crimson_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50655_), SignpostType.CRIMSON, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> WARPED_SIGNPOST = BLOCKS.register("warped_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50656_), SignpostType.WARPED, DyeColor.BLACK));
    /**
     * The stone, brick and metal entries from here on use the same BlockSignpost constructor as
     * the woods. Only the Blocks constant given to m_60926_, the SignpostType and the DyeColor
     * differ from the wood entries.
     */
    public static final RegistryObject<BlockSignpost> SANDSTONE_SIGNPOST = BLOCKS.register("sandstone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50062_), SignpostType.SANDSTONE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> RED_SANDSTONE_SIGNPOST = BLOCKS.register("red_sandstone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50394_), SignpostType.RED_SANDSTONE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> NETHER_BRICKS_SIGNPOST = BLOCKS.register("nether_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50197_), SignpostType.NETHER_BRICKS, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> RED_NETHER_BRICKS_SIGNPOST = BLOCKS.register("red_nether_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50452_), SignpostType.RED_NETHER_BRICKS, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> COBBLESTONE_SIGNPOST = BLOCKS.register("cobblestone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_), SignpostType.COBBLESTONE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> MOSSY_COBBLESTONE_SIGNPOST = BLOCKS.register("mossy_cobblestone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50079_), SignpostType.MOSSY_COBBLESTONE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> BRICKS_SIGNPOST = BLOCKS.register("bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50076_), SignpostType.BRICKS, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> PURPUR_SIGNPOST = BLOCKS.register("purpur_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50492_), SignpostType.PURPUR, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> END_STONE_BRICKS_SIGNPOST = BLOCKS.register("end_stone_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50443_), SignpostType.END_STONE_BRICKS, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> STONE_BRICKS_SIGNPOST = BLOCKS.register("stone_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_), SignpostType.STONE_BRICKS, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> MOSSY_STONE_BRICKS_SIGNPOST = BLOCKS.register("mossy_stone_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50223_), SignpostType.MOSSY_STONE_BRICKS, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> MUD_BRICKS_SIGNPOST = BLOCKS.register("mud_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_220844_), SignpostType.MUD_BRICKS, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> STONE_SIGNPOST = BLOCKS.register("stone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_), SignpostType.STONE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> GRANITE_SIGNPOST = BLOCKS.register("granite_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50122_), SignpostType.GRANITE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> DIORITE_SIGNPOST = BLOCKS.register("diorite_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50228_), SignpostType.DIORITE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> ANDESITE_SIGNPOST = BLOCKS.register("andesite_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50334_), SignpostType.ANDESITE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> SMOOTH_STONE_SIGNPOST = BLOCKS.register("smooth_stone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50470_), SignpostType.SMOOTH_STONE, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> PRISMARINE_BRICKS_SIGNPOST = BLOCKS.register("prismarine_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50378_), SignpostType.PRISMARINE_BRICKS, DyeColor.BLACK));
    /**
     * The blackstone entries start a run of WHITE-coloured entries that continues through the
     * deepslate entries below.
     */
    public static final RegistryObject<BlockSignpost> BLACKSTONE_SIGNPOST = BLOCKS.register("blackstone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50730_), SignpostType.BLACKSTONE, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> POLISHED_BLACKSTONE_SIGNPOST = BLOCKS.register("polished_blackstone_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50734_), SignpostType.POLISHED_BLACKSTONE, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> POLISHED_BLACKSTONE_BRICKS_SIGNPOST = BLOCKS.register("polished_blackstone_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50735_), SignpostType.POLISHED_BLACKSTONE_BRICKS, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> COBBLED_DEEPSLATE_SIGNPOST = BLOCKS.register("cobbled_deepslate_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_152551_), SignpostType.COBBLED_DEEPSLATE, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> POLISHED_DEEPSLATE_SIGNPOST = BLOCKS.register("polished_deepslate_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_152555_), SignpostType.POLISHED_DEEPSLATE, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> DEEPSLATE_BRICKS_SIGNPOST = BLOCKS.register("deepslate_bricks_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_152589_), SignpostType.DEEPSLATE_BRICKS, DyeColor.WHITE));
    public static final RegistryObject<BlockSignpost> DEEPSLATE_TILES_SIGNPOST = BLOCKS.register("deepslate_tiles_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_152559_), SignpostType.DEEPSLATE_TILES, DyeColor.WHITE));
    /**
     * Iron and gold keep the plain BlockSignpost pattern; only the copper entries that follow
     * switch class.
     */
    public static final RegistryObject<BlockSignpost> IRON_SIGNPOST = BLOCKS.register("iron_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_), SignpostType.IRON, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> GOLD_SIGNPOST = BLOCKS.register("gold_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_), SignpostType.GOLD, DyeColor.BLACK));
    /**
     * The copper entries are declared as RegistryObject<BlockSignpost> but build
     * BlockCopperSignpost, which compiles only because BlockCopperSignpost is a subtype of
     * BlockSignpost. Callers holding these fields need a cast to reach anything specific to the
     * copper class. Each copper entry also takes a WeatheringCopper.WeatherState as its first
     * argument.
     */
    public static final RegistryObject<BlockSignpost> COPPER_SIGNPOST = BLOCKS.register("copper_signpost", () -> new BlockCopperSignpost(WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.m_60926_(Blocks.f_152504_), SignpostType.COPPER, DyeColor.BLACK));
    /**
     * The four copper entries step through WeatherState in the order UNAFFECTED, EXPOSED,
     * WEATHERED, OXIDIZED. In each entry the state, the SignpostType and the path name the same
     * stage, so changing one stage means editing all three together.
     */
    public static final RegistryObject<BlockSignpost> EXPOSED_COPPER_SIGNPOST = BLOCKS.register("exposed_copper_signpost", () -> new BlockCopperSignpost(WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.m_60926_(Blocks.f_152503_), SignpostType.EXPOSED_COPPER, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> WEATHERED_COPPER_SIGNPOST = BLOCKS.register("weathered_copper_signpost", () -> new BlockCopperSignpost(WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.m_60926_(Blocks.f_152502_), SignpostType.WEATHERED_COPPER, DyeColor.BLACK));
    public static final RegistryObject<BlockSignpost> OXIDIZED_COPPER_SIGNPOST = BLOCKS.register("oxidized_copper_signpost", () -> new BlockCopperSignpost(WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.m_60926_(Blocks.f_152501_), SignpostType.OXIDIZED_COPPER, DyeColor.BLACK));
    /**
     * The last entry goes back to a plain BlockSignpost. The order of fields only sets the order
     * in which entries are queued in BLOCKS and creates no link between neighbouring entries.
     */
    public static final RegistryObject<BlockSignpost> FRAMED_SIGNPOST = BLOCKS.register("framed_signpost", () -> new BlockSignpost(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_), SignpostType.FRAMED, DyeColor.BLACK));
}
