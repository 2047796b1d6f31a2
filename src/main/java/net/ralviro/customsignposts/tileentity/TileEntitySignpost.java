/*
 * Holds a signpost's state: seven sign lines, each with text, an angle, a target position and a
 * type byte, plus a text colour and an editable flag. It also opens the signpost menu. The line
 * arrays are parallel and indexed 0 to 6, and every loop assumes exactly seven entries. State is
 * saved to NBT under keys numbered 1 to 7, and the same tag feeds the client update packet, so the
 * save and load steps must stay in step.
 */
package net.ralviro.customsignposts.tileentity;

import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.ralviro.customsignposts.container.ContainerSignpost;
import net.ralviro.customsignposts.init.SignpostTileEntities;

public class TileEntitySignpost extends TileEntity implements INamedContainerProvider {

    /* Class Variables */
    public final ITextComponent[] signText = new ITextComponent[]{new StringTextComponent("Default Sign"),
                                                                    new StringTextComponent(""),
                                                                    new StringTextComponent(""),
                                                                    new StringTextComponent(""),
                                                                    new StringTextComponent(""),
                                                                    new StringTextComponent(""),
                                                                    new StringTextComponent("")};
    public final int[] angles = {90, 0, 0, 0, 0, 0, 0};
    public final BlockPos[] targets = {BlockPos.field_177992_a,
                                        BlockPos.field_177992_a,
                                        BlockPos.field_177992_a,
                                        BlockPos.field_177992_a,
                                        BlockPos.field_177992_a,
                                        BlockPos.field_177992_a,
                                        BlockPos.field_177992_a};
    public final byte[] signType = {1, 0, 0, 0, 0, 0, 0};

    /**
     * Cached display strings for each line, filled lazily by getRenderText. A null entry means it
     * must be rebuilt from signText.
     */
    private final String[] renderText = new String[7];
    private DyeColor textColor = DyeColor.BLACK;
    public boolean isEditable = true;

    public static enum SignType {
        NONE, ANGLE, COORDINATE;

        /**
         * Cycles NONE to ANGLE to COORDINATE and back to NONE. Any other input, null included,
         * yields NONE.
         */
        public static SignType next(SignType signType) {
            if (signType == SignType.NONE) {
                return SignType.ANGLE;
            } else if (signType == SignType.ANGLE) {
                return SignType.COORDINATE;
            } else {
                return SignType.NONE;
            }
        }
    }

/* Tile Entity Constructor */
    public TileEntitySignpost() {
        super(SignpostTileEntities.TILEENTITY_SIGNPOST.get());
    }

/* Methods */
//Write to NBT file
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74778_a("Color", this.textColor.func_176762_d());
        compound.func_74757_a("Editable", this.isEditable);
        // Keys are 1-based, so index 0 is written as Text1, Angle1, Target1 and Type1. Each target
        // is stored as a three-int array of x, y, z.
        for (int i = 0; i < 7; i++) {
            String text = ITextComponent.Serializer.func_150696_a(this.signText[i]);
            compound.func_74778_a("Text" + (i + 1), text);
            compound.func_74768_a("Angle" + (i + 1), this.angles[i]);
            int[] pos = { this.targets[i].func_177958_n(), this.targets[i].func_177956_o(), this.targets[i].func_177952_p() };
            compound.func_74783_a("Target" + (i + 1), pos);
            compound.func_74774_a("Type" + (i + 1), this.signType[i]);
        }
        return compound;
    }
//Read from NBT file
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        // An unknown or missing colour name falls back to black, and a missing Editable key reads
        // as false.
        this.textColor = DyeColor.func_204271_a(compound.func_74779_i("Color"), DyeColor.BLACK);
        this.isEditable = compound.func_74767_n("Editable");
        for (int i = 0; i < 7; i++) {
            String text = compound.func_74779_i("Text" + (i + 1));
            // A missing text key reads as an empty string, which is not valid JSON text, so it is
            // replaced with an empty JSON string literal before parsing.
            ITextComponent textComponent = ITextComponent.Serializer.func_150699_a(text.isEmpty() ? "\"\"" : text);
            this.signText[i] = textComponent;
            this.angles[i] = compound.func_74762_e("Angle" + (i + 1));
            // Expects the three-int array written by the save method above.
            int[] pos = compound.func_74759_k("Target" + (i + 1));
            this.targets[i] = new BlockPos(pos[0], pos[1], pos[2]);
            // Clears the cached string so the loaded text is converted afresh on the next render.
            this.renderText[i] = null;
            this.signType[i] = compound.func_74771_c("Type" + (i + 1));
        }
    }
    
    //Function to set a line on the sign
    public void setLine(int line, byte type, ITextComponent textComponent, int angle, BlockPos target) {
    	// line must be 0 to 6. The render cache for that line is reset so the new text shows on
    	// the next draw. Nothing here marks the tile dirty or notifies clients.
    	this.signType[line] = type;
    	this.angles[line] = angle;
    	this.targets[line] = target;
    	this.signText[line] = textComponent;
    	this.renderText[line] = null;
    }
    
    //Get signtext color
    public DyeColor getTextColor() {
        return this.textColor;
    }

    //Set signtext color and notify the world of the block update
    public boolean setTextColor(DyeColor newColor) {
        // Returns true only when the colour really changes. In that case it marks the tile dirty
        // and notifies the world with the unchanged block state and flags 3, so clients receive
        // the new colour.
        if (newColor != this.getTextColor()) {
            this.textColor = newColor;
            this.func_70296_d();
            this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 3);
            return true;
        } else {
            return false;
        }
    }
    
    @Nullable
    @OnlyIn(Dist.CLIENT)
    public String getRenderText(int line, Function<ITextComponent, String> stringFunction) {
        // The text is converted once after each change and the result is reused. The method
        // returns null when the line has no text.
        if (this.renderText[line] == null && this.signText[line] != null) {
            this.renderText[line] = stringFunction.apply(this.signText[line]);
        }
        return this.renderText[line];
    }

    //Create the container for this signpost
    @Nonnull
    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return new ContainerSignpost(windowId, inventory, this);
    }

    //Get the 0 block
    public BlockPos getZeroPos() {
        // Keeps this tile's x and z with y fixed at 0, so a tile at (12, 70, -5) gives (12, 0,
        // -5).
        return new BlockPos(this.field_174879_c.func_177958_n(), 0, this.field_174879_c.func_177952_p());
    }

    //Display name of the container
    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("customsignposts.container.signpost");
    }

    /* Networking */
    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // Sends the full saved state with type id 1, and the client's onDataPacket loads it.
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Writes every field into a fresh tag by reusing the save method, so clients receive the
        // same keys the disk does.
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, SUpdateTileEntityPacket packet) {
        if (packet != null) {
            // Reloads every field from the received tag, including the render cache reset. A null
            // packet is ignored.
            this.func_145839_a(packet.func_148857_g());
        }
    }
}
