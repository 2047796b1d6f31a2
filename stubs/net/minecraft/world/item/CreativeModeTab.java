// Stand-in for Minecraft 1.19.2's CreativeModeTab: a labelled tab of the creative inventory with an icon.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
    private final String label;
    private ItemStack iconItemStack = ItemStack.f_41583_;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    public abstract ItemStack m_6976_();

    public ItemStack m_40787_() {
        if (this.iconItemStack.m_41619_()) {
            this.iconItemStack = this.m_6976_();
        }
        return this.iconItemStack;
    }

    public Component m_40786_() {
        return Component.m_237115_("itemGroup." + this.label);
    }
}
