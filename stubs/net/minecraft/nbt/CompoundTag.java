// Stand-in for Minecraft 1.19.2's CompoundTag: named values; a missing or mistyped key reads as empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128359_(String key, String value) {
        this.tags.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        this.m_128344_(key, (byte) (value ? 1 : 0));
    }

    public void m_128405_(String key, int value) {
        this.tags.put(key, value);
    }

    public void m_128385_(String key, int[] value) {
        this.tags.put(key, value.clone());
    }

    public void m_128344_(String key, byte value) {
        this.tags.put(key, value);
    }

    public String m_128461_(String key) {
        return this.tags.get(key) instanceof String s ? s : "";
    }

    public boolean m_128471_(String key) {
        return this.m_128445_(key) != 0;
    }

    public int m_128451_(String key) {
        return this.tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public int[] m_128465_(String key) {
        return this.tags.get(key) instanceof int[] a ? a.clone() : new int[0];
    }

    public byte m_128445_(String key) {
        return this.tags.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    /** Type ids as the game numbers them: 1 byte, 3 int, 8 string, 11 int array. */
    public boolean m_128425_(String key, int type) {
        // Type 99, which the game takes as any number, gives false here.
        Object tag = this.tags.get(key);
        return switch (type) {
            case 1 -> tag instanceof Byte;
            case 3 -> tag instanceof Integer;
            case 8 -> tag instanceof String;
            case 11 -> tag instanceof int[];
            default -> false;
        };
    }
}
