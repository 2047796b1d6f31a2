// Stand-in for Minecraft 1.19.2's FriendlyByteBuf: the game's packet buffer, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Writes three ints, where the game packs the position into one long.
        this.source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(this.source.readInt(), this.source.readInt(), this.source.readInt());
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Uses a 4-byte length prefix, where the game writes a VarInt.
        this.source.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    /** Throws when the string is longer than maxLength characters, as the game does. */
    public String m_130136_(int maxLength) {
        int length = this.source.readInt();
        if (length < 0 || length > maxLength * 4) {
            // The game throws DecoderException here, not IllegalStateException.
            throw new IllegalStateException("The received encoded string buffer length is not allowed (" + length + " > " + maxLength * 4 + ")");
        }
        String text = this.source.readCharSequence(length, StandardCharsets.UTF_8).toString();
        if (text.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
        }
        return text;
    }

    public FriendlyByteBuf writeInt(int value) {
        this.source.writeInt(value);
        return this;
    }

    public FriendlyByteBuf writeByte(int value) {
        this.source.writeByte(value);
        return this;
    }

    public int readInt() {
        return this.source.readInt();
    }

    public byte readByte() {
        return this.source.readByte();
    }
}
