/*
 * Block entity holding a signpost's seven lines, each with raw and filtered text, an angle, a
 * target position and a type byte, plus colour, glow and lock flags. The save method writes these
 * under numbered keys 1 to 7 and the load method reads the same keys back, resolving text through
 * a command source when on a server level. setText is how the packets change a line, and it clears
 * the cached render lines that getRenderText rebuilds lazily on the client. The colour and glow
 * setters report whether anything changed and push a block update only then.
 */
package net.ralviro.customsignposts.tileentity;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.ralviro.customsignposts.init.SignpostTileEntities;

/**
 * Class for Signpost tile entities.
 *
 */
public class BlockEntitySignpost extends BlockEntity {

    private final Component[] texts = new Component[]{Component.m_237113_("Default Sign"), CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_};
    /**
     * Kept parallel to texts; saving writes a filtered entry only where it differs from the raw
     * one.
     */
    private final Component[] filteredTexts = new Component[]{CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_, CommonComponents.f_237098_};
    /**
     * Public and final, so callers can change entries but not replace the arrays, keeping each
     * length at seven.
     */
    public final int[] angles = {90, 0, 0, 0, 0, 0, 0};
    public final BlockPos[] targets = {BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_};
    public final byte[] signType = {1, 0, 0, 0, 0, 0, 0};
    private boolean isLocked = false;
    @Nullable
    private FormattedCharSequence[] renderTexts;
    /**
     * Filter mode the cached lines were built for, compared on each render request.
     */
    private boolean renderFilteredTexts;
    private DyeColor textColor = DyeColor.BLACK;
    private boolean hasGlowingText;

    public BlockEntitySignpost(BlockPos blockPos, BlockState blockState) {
        super(SignpostTileEntities.TILEENTITY_SIGNPOST.get(), blockPos, blockState);
    }

    /**
     * Saves each line under 1-based keys, so index 0 becomes RawText1, Angle1, Target1 and Type1;
     * the load method relies on the same names.
     */
    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128359_("Color", this.textColor.m_41065_());
        compound.m_128379_("Locked", this.isLocked);
        compound.m_128379_("GlowingText", this.hasGlowingText);

        for (int i = 0; i < 7; i++) {
            Component component = this.texts[i];
            compound.m_128359_("RawText" + (i+1), Component.Serializer.m_130703_(component));
            Component filtered = this.filteredTexts[i];
            // When the filtered text equals the raw text it is not written, and loading then
            // reuses the raw component.
            if (!filtered.equals(component)) {
                compound.m_128359_("FilteredText" + (i+1), Component.Serializer.m_130703_(filtered));
            }
            compound.m_128405_("Angle" + (i+1), this.angles[i]);
            // The target is stored as a three-int array and read back in the same order into a new
            // BlockPos.
            int[] pos = {this.targets[i].m_123341_(), this.targets[i].m_123342_(), this.targets[i].m_123343_()};
            compound.m_128385_("Target" + (i+1), pos);
            compound.m_128344_("Type" + (i+1), this.signType[i]);
        }
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // An unknown or missing colour name falls back to BLACK.
        this.textColor = DyeColor.m_41057_(compound.m_128461_("Color"), DyeColor.BLACK);
        this.isLocked = compound.m_128471_("Locked");
        this.hasGlowingText = compound.m_128471_("GlowingText");

        for (int i = 0; i < 7; i++) {
            Component component = this.loadLine(compound.m_128461_("RawText" + (i+1)));
            this.texts[i] = component;
            String filteredKey = "FilteredText" + (i+1);
            // Tag type 8 is the string type; without a filtered entry the raw component serves as
            // both.
            if (compound.m_128425_(filteredKey, 8)) {
                this.filteredTexts[i] = this.loadLine(compound.m_128461_(filteredKey));
            } else {
                this.filteredTexts[i] = component;
            }
            this.angles[i] = compound.m_128451_("Angle" + (i+1));
            // Assumes the array holds at least three entries, as the save method writes.
            int[] pos = compound.m_128465_("Target" + (i+1));
            this.targets[i] = new BlockPos(pos[0], pos[1], pos[2]);
            this.signType[i] = compound.m_128445_("Type" + (i+1));
        }
        // Clearing the cache makes the client rebuild its lines from the loaded text.
        this.renderTexts = null;
    }

    /**
     * Parses a stored line and, only on a server level, resolves it through a command source for
     * the sign; if resolution throws, the parsed component is kept.
     */
    private Component loadLine(String line) {
        Component component = this.deserializeTextSafe(line);
        if (this.f_58857_ instanceof ServerLevel) {
            try {
                return ComponentUtils.m_130731_(this.createCommandSourceStack(null), component, null, 0);
            } catch (CommandSyntaxException commandsyntaxexception) {
            }
        }

        return component;
    }

    /**
     * Attempts to deserialize a Component.
     */
    private Component deserializeTextSafe(String input) {
        // Any exception or null result yields the empty component, so a bad stored string does not
        // stop loading.
        try {
            Component component = Component.Serializer.m_130701_(input);
            if (component != null) {
                return component;
            }
        } catch (Exception exception) {
        }

        return CommonComponents.f_237098_;
    }

    /**
     * Returns the raw or filtered text of the given line.
     */
    public Component getText(int line, boolean filtered) {
        // There is no bounds check, so line must be from 0 to 6.
        return this.getTexts(filtered)[line];
    }

    /**
     * Sets the given line, using the same text as raw and filtered text.
     */
    public void setText(int line, byte type, Component text, int angleIn, BlockPos target) {
        this.setText(line,type, text, text, angleIn, target);
    }

    /**
     * Sets type, angle, target and raw and filtered text of the given line and resets the cached render text.
     */
    public void setText(int line, byte type, Component text, Component filteredText, int angleIn, BlockPos target) {
        this.signType[line] = type;
        this.angles[line] = angleIn;
        this.targets[line] = target;
        this.texts[line] = text;
        this.filteredTexts[line] = filteredText;
        // Clearing the cache here makes the next getRenderText call rebuild all seven lines.
        this.renderTexts = null;
    }

    /**
     * Creates a new CommandSourceStack for the given player, or for the sign itself if none is given.
     */
    public CommandSourceStack createCommandSourceStack(@Nullable ServerPlayer player) {
        // Without a player, the source is named Sign.
        String name = player == null ? "Sign" : player.m_7755_().getString();
        Component displayName = player == null ? Component.m_237113_("Sign") : player.m_5446_();
        // Casts the level to ServerLevel, so this may run only on the server, as loadLine ensures
        // before calling it.
        return new CommandSourceStack(CommandSource.f_80164_, Vec3.m_82512_(this.f_58858_), Vec2.f_82462_, (ServerLevel)this.f_58857_, 2, name, displayName, this.f_58857_.m_7654_(), player);
    }

    public DyeColor getColor() {
        return this.textColor;
    }

    public boolean setColor(DyeColor newColor) {
        // Returns false and sends no update when the colour is unchanged.
        if (newColor != this.getColor()) {
            this.textColor = newColor;
            this.markUpdated();
            return true;
        } else {
            return false;
        }
    }

    public boolean hasGlowingText() {
        return this.hasGlowingText;
    }

    public boolean setHasGlowingText(boolean glowingText) {
        // As with setColor, an update is sent only when the flag actually changes.
        if (this.hasGlowingText != glowingText) {
            this.hasGlowingText = glowingText;
            this.markUpdated();
            return true;
        } else {
            return false;
        }
    }

    private void markUpdated() {
        this.m_6596_();
        // Passes the current state as both the old and new state.
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    /**
     * Returns all lines formatted for rendering, rebuilding the cache when it is empty or the filter mode changed.
     */
    @Nullable
    @OnlyIn(Dist.CLIENT)
    public FormattedCharSequence[] getRenderText(boolean filtered, Function<Component, FormattedCharSequence> stringFunction) {
        // Example: a call with filtered true after one with false finds a mode mismatch and
        // rebuilds all seven entries.
        if (this.renderTexts == null || this.renderFilteredTexts != filtered) {
            this.renderFilteredTexts = filtered;
            this.renderTexts = new FormattedCharSequence[7];

            for (int i = 0; i < 7; ++i) {
                this.renderTexts[i] = stringFunction.apply(this.getText(i, filtered));
            }
        }

        return this.renderTexts;
    }

    /**
     * Returns the filtered or unfiltered texts.
     */
    private Component[] getTexts(boolean filtered) {
        return filtered ? this.filteredTexts : this.texts;
    }

    public BlockPos getZeroPos() {
        // Keeps the sign's x and z but sets y to 0.
        return new BlockPos(this.f_58858_.m_123341_(), 0, this.f_58858_.m_123343_());
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @OnlyIn(Dist.CLIENT)
    public AABB getRenderBoundingBox() {
        BlockPos blockpos = this.m_58899_();
        // The box runs from offset (-1, 0, -1) to (2, 2, 2): three blocks wide in x and z around
        // the post and two blocks high.
        return new AABB((blockpos.m_7918_(-1, 0, -1)), blockpos.m_7918_(2, 2, 2));
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public void setLocked(boolean isLocked) {
        // Sends no update itself; the lock packet handler marks the entity changed and notifies
        // the level afterwards.
        this.isLocked = isLocked;
    }

    public Packet m_58483_() {
        return this.getUpdatePacket();
    }

    public enum SignType {
        NONE,
        ANGLE,
        COORDINATE;

        /**
         * Cycles NONE to ANGLE to COORDINATE and back to NONE; any other input, null included,
         * gives NONE.
         */
        public static SignType next(SignType type) {
            if (type == NONE) {
                return ANGLE;
            } else if (type == ANGLE) {
                return COORDINATE;
            } else {
                return NONE;
            }
        }
    }

}
