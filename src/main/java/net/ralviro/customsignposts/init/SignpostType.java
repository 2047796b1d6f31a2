/*
 * Keeps a catalogue of signpost materials, each a SignpostType carrying only a name string, in one
 * static set. Each constant is created and passed through register during class initialization.
 * Once the class is loaded, values() streams the 41 built-in types in declaration order, oak first
 * and framed last. More types can be added later through register, because the set stays open.
 */
package net.ralviro.customsignposts.init;

import it.unimi.dsi.fastutil.objects.ObjectArraySet;

import java.util.Set;
import java.util.stream.Stream;

public class SignpostType {
    /**
     * Must stay above the constants. Static fields initialize in text order, so if this field came
     * later, register would run against a null set and class loading would fail with a
     * NullPointerException. ObjectArraySet appends on add and iterates its array in order, which
     * keeps values() in registration order.
     */
    private static final Set<SignpostType> VALUES = new ObjectArraySet<>();

    /**
     * Each constant is built and registered in one expression, so the field and the set hold the
     * same instance. The name matches the prefix of the registry names in SignpostItems, for
     * example "oak" and "oak_signpost".
     */
    public static final SignpostType OAK = SignpostType.register(new SignpostType("oak"));
    public static final SignpostType SPRUCE = SignpostType.register(new SignpostType("spruce"));
    public static final SignpostType BIRCH = SignpostType.register(new SignpostType("birch"));
    public static final SignpostType ACACIA = SignpostType.register(new SignpostType("acacia"));
    public static final SignpostType JUNGLE = SignpostType.register(new SignpostType("jungle"));
    public static final SignpostType DARK_OAK = SignpostType.register(new SignpostType("dark_oak"));
    public static final SignpostType CRIMSON = SignpostType.register(new SignpostType("crimson"));
    public static final SignpostType WARPED = SignpostType.register(new SignpostType("warped"));
    /**
     * This order differs from SignpostItems, where jungle comes before acacia and mangrove comes
     * before crimson. So values() order is not item registration order.
     */
    public static final SignpostType MANGROVE = SignpostType.register(new SignpostType("mangrove"));
    //stone
    public static final SignpostType SANDSTONE = SignpostType.register(new SignpostType("sandstone"));
    public static final SignpostType RED_SANDSTONE = SignpostType.register(new SignpostType("red_sandstone"));
    public static final SignpostType NETHER_BRICKS = SignpostType.register(new SignpostType("nether_bricks"));
    public static final SignpostType RED_NETHER_BRICKS = SignpostType.register(new SignpostType("red_nether_bricks"));
    public static final SignpostType COBBLESTONE = SignpostType.register(new SignpostType("cobblestone"));
    public static final SignpostType MOSSY_COBBLESTONE = SignpostType.register(new SignpostType("mossy_cobblestone"));
    public static final SignpostType BRICKS = SignpostType.register(new SignpostType("bricks"));
    public static final SignpostType PURPUR = SignpostType.register(new SignpostType("purpur"));
    public static final SignpostType END_STONE_BRICKS = SignpostType.register(new SignpostType("end_stone_bricks"));
    public static final SignpostType STONE_BRICKS = SignpostType.register(new SignpostType("stone_bricks"));
    public static final SignpostType MOSSY_STONE_BRICKS = SignpostType.register(new SignpostType("mossy_stone_bricks"));
    public static final SignpostType MUD_BRICKS = SignpostType.register(new SignpostType("mud_bricks"));
    public static final SignpostType STONE = SignpostType.register(new SignpostType("stone"));
    public static final SignpostType GRANITE = SignpostType.register(new SignpostType("granite"));
    public static final SignpostType DIORITE = SignpostType.register(new SignpostType("diorite"));
    public static final SignpostType ANDESITE = SignpostType.register(new SignpostType("andesite"));
    public static final SignpostType SMOOTH_STONE = SignpostType.register(new SignpostType("smooth_stone"));
    public static final SignpostType PRISMARINE_BRICKS = SignpostType.register(new SignpostType("prismarine_bricks"));
    //blackstone
    public static final SignpostType BLACKSTONE = SignpostType.register(new SignpostType("blackstone"));
    public static final SignpostType POLISHED_BLACKSTONE = SignpostType.register(new SignpostType("polished_blackstone"));
    public static final SignpostType POLISHED_BLACKSTONE_BRICKS = SignpostType.register(new SignpostType("polished_blackstone_bricks"));
    //deepslate
    public static final SignpostType COBBLED_DEEPSLATE = SignpostType.register(new SignpostType("cobbled_deepslate"));
    public static final SignpostType POLISHED_DEEPSLATE = SignpostType.register(new SignpostType("polished_deepslate"));
    public static final SignpostType DEEPSLATE_BRICKS = SignpostType.register(new SignpostType("deepslate_bricks"));
    public static final SignpostType DEEPSLATE_TILES = SignpostType.register(new SignpostType("deepslate_tiles"));
    //metal
    public static final SignpostType IRON = SignpostType.register(new SignpostType("iron"));
    public static final SignpostType GOLD = SignpostType.register(new SignpostType("gold"));
    public static final SignpostType COPPER = SignpostType.register(new SignpostType("copper"));
    public static final SignpostType EXPOSED_COPPER = SignpostType.register(new SignpostType("exposed_copper"));
    public static final SignpostType WEATHERED_COPPER = SignpostType.register(new SignpostType("weathered_copper"));
    public static final SignpostType OXIDIZED_COPPER = SignpostType.register(new SignpostType("oxidized_copper"));
    //unique
    public static final SignpostType FRAMED = SignpostType.register(new SignpostType("framed"));

    private final String name;

    /**
     * Being protected, this constructor can be called only from subclasses and this package.
     * Creating a type does not add it to values(); it must also go through register.
     */
    protected SignpostType(String name) {
        this.name = name;
    }

    /**
     * Returns its argument so that a static field can be created and registered in one step.
     * SignpostType itself does not override equals, so the set compares by identity. Registering
     * one instance twice keeps a single entry, but register(new SignpostType("oak")) adds a second
     * type beside OAK with the same name.
     */
    public static SignpostType register(SignpostType signpostType) {
        VALUES.add(signpostType);
        return signpostType;
    }

    /**
     * Each call returns a new stream over the live set, so types registered after an earlier call
     * appear in later ones.
     */
    public static Stream<SignpostType> values() {
        return VALUES.stream();
    }

    public String name() {
        return this.name;
    }
}
