// Stand-in for Minecraft 1.19.2's ItemStack: a count of one item; EMPTY holds nothing.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives null for an empty stack, where the game gives the air item.
     */
    public Item m_41720_() {
        return this.m_41619_() ? null : this.item;
    }

    public boolean m_150930_(Item item) {
        return this.m_41720_() == item;
    }

    public boolean m_41619_() {
        return this.item == null || this.count <= 0;
    }

    public int m_41613_() {
        return this.count;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public ItemStack m_41777_() {
        return new ItemStack(this.item, this.count);
    }
}
