// The example: it plays the game's part, on the stand-in in stubs/. It loads the mod as Forge would, places an
// oak signpost with its item as a player would, right-clicks it, clicks and types the boards given on its
// command line into the screen that opens, presses Done, and prints the boards as the server's block entity
// holds them and what the renderer draws on the client.
// Each argument is one board, from the top: NAME:angle:DEGREES, NAME:coord:X,Z or none; seven at most.
package example;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralviro.customsignposts.SignpostsMod;
import net.ralviro.customsignposts.init.SignpostItems;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

public class SignpostExample {
    /** Daylight with no block light, packed as the game packs light. */
    public static final int DAYLIGHT = 15728640;

    public static void main(String[] args) {
        MinecraftServer server = start();
        BlockPos pos = new BlockPos(0, 64, 0);
        place(server, SignpostItems.OAK_SIGNPOST.get(), pos);
        System.out.println("Placed " + ForgeRegistries.BLOCKS.getKey(server.level.m_8055_(pos).m_60734_()) + " at " + pos);
        use(server, pos, ItemStack.f_41583_);
        System.out.println("Opened: " + Minecraft.m_91087_().f_91080_.m_96636_().getString());
        for (int row = 0; row < Math.min(args.length, 7); row++) {
            fillRow(row, args[row]);
        }
        press(CommonComponents.f_130655_);

        BlockEntitySignpost signpost = (BlockEntitySignpost) server.level.m_7702_(pos);
        System.out.println("The server's signpost holds:");
        for (int row = 0; row < 7; row++) {
            System.out.println("  row " + row + ": " + describe(signpost, row));
        }
        System.out.println("The renderer draws on the client:");
        for (RenderSystem.Drawn drawn : render(pos, DAYLIGHT)) {
            String what = drawn.texture() == null ? "text \"" + drawn.what() + "\"" : drawn.what() + " (" + drawn.texture() + ")";
            System.out.printf("  %-40s turned %3.0f degrees, at height %.2f%n", what, rotation(drawn), drawn.pose().get(1, 3));
        }
    }

    /** Loads the mod as Forge would (once), starts a server and joins it as its player. */
    public static MinecraftServer start() {
        ModLoader.load(SignpostsMod.class);
        MinecraftServer server = new MinecraftServer("Player");
        Minecraft.m_91087_().join(server);
        return server;
    }

    /** Places the item's block at pos, by using it on the top of the block below. */
    public static void place(MinecraftServer server, Item item, BlockPos pos) {
        use(server, pos.m_7918_(0, -1, 0), new ItemStack(item));
    }

    /**
     * Right-clicks the top of the block at pos with the stack in the main hand, on the client and then the server,
     * standing two blocks south of it, within reach, as the server sees the player.
     */
    public static void use(MinecraftServer server, BlockPos pos, ItemStack stack) {
        Minecraft minecraft = Minecraft.m_91087_();
        server.player.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 2.5D);
        server.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        minecraft.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack.m_41777_());
        minecraft.f_91072_.m_233732_(minecraft.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    /** Sets one row of the open edit screen with the mouse and keyboard, as a player would. */
    public static void fillRow(int row, String board) {
        Minecraft minecraft = Minecraft.m_91087_();
        String[] parts = board.split(":", 3);
        boolean angle = parts.length == 3 && parts[1].equals("angle");
        Component type = Component.m_237115_(parts.length < 3 ? "gui.none" : angle ? "customsignposts.angle" : "customsignposts.coord");
        int left = (minecraft.f_91080_.f_96543_ - 256) / 2;
        int top = (minecraft.f_91080_.f_96544_ - 204) / 2 + row * 23;
        for (int i = 0; i < 3 && !type.equals(widgetAt(left + 29, top + 26).m_6035_()); i++) {
            minecraft.f_91067_.click(left + 29, top + 26);
        }
        if (parts.length < 3) {
            return;
        }
        fill(left + 98, top + 25, parts[0]);
        if (angle) {
            minecraft.f_91067_.click(left + 154 + (Integer.parseInt(parts[2]) + 0.5D) / 359.0D * 90.0D, top + 26);
        } else {
            String[] xz = parts[2].split(",", 2);
            fill(left + 179, top + 25, xz[0]);
            fill(left + 230, top + 25, xz.length > 1 ? xz[1] : "");
        }
    }

    /** Clicks a text field, empties it with backspace and types the text. */
    private static void fill(double x, double y, String text) {
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91067_.click(x, y);
        for (int i = 0; i < 16; i++) {
            minecraft.f_91068_.press(259);
        }
        minecraft.f_91068_.type(text);
    }

    /** The first active, visible widget of the open screen under x, y. */
    public static AbstractWidget widgetAt(double x, double y) {
        return Minecraft.m_91087_().f_91080_.m_6702_().stream().filter(w -> w.m_5953_(x, y)).findFirst().orElseThrow();
    }

    /** Clicks the middle of the open screen's visible button with this label. */
    public static void press(Component label) {
        click(Minecraft.m_91087_().f_91080_.m_6702_().stream().filter(w -> w.f_93624_ && label.equals(w.m_6035_())).findFirst().orElseThrow());
    }

    /** Clicks the middle of the widget. */
    public static void click(AbstractWidget widget) {
        Minecraft.m_91087_().f_91067_.click(widget.f_93620_ + widget.m_5711_() / 2.0D, widget.f_93621_ + widget.m_93694_() / 2.0D);
    }

    public static String describe(BlockEntitySignpost signpost, int row) {
        String name = "\"" + signpost.getText(row, false).getString() + "\"";
        return switch (signpost.signType[row]) {
            case 1 -> "angle " + name + " at " + signpost.angles[row] + " degrees";
            case 2 -> "coordinate " + name + " at X " + signpost.targets[row].m_123341_() + ", Z " + signpost.targets[row].m_123343_();
            default -> "none";
        };
    }

    /** Renders the client's signpost at pos with its registered renderer, and returns what was drawn. */
    @SuppressWarnings("unchecked")
    public static List<RenderSystem.Drawn> render(BlockPos pos, int packedLight) {
        Minecraft minecraft = Minecraft.m_91087_();
        BlockEntitySignpost signpost = (BlockEntitySignpost) minecraft.f_91073_.m_7702_(pos);
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context(minecraft.layerDefinitions, minecraft.f_91062_);
        BlockEntityRenderer<BlockEntitySignpost> renderer = (BlockEntityRenderer<BlockEntitySignpost>) BlockEntityRenderers.m_173597_(context).get(signpost.m_58903_());
        RenderSystem.DRAWN.clear();
        renderer.m_6922_(signpost, 0.0F, new PoseStack(), type -> new VertexConsumer(type, type.texture), packedLight, 655360);
        return List.copyOf(RenderSystem.DRAWN);
    }

    /** The turn around the vertical axis of what was drawn, in degrees from 0 to 360. */
    public static double rotation(RenderSystem.Drawn drawn) {
        return Math.floorMod(Math.round(Math.toDegrees(Math.atan2(-drawn.pose().get(2, 0), drawn.pose().get(0, 0)))), 360);
    }
}
