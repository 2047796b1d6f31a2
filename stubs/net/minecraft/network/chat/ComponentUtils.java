// Stand-in for Minecraft 1.19.2's ComponentUtils. Only literal and translatable components exist here,
// and neither holds a selector, score or NBT part to resolve, so resolving gives the component itself.
package net.minecraft.network.chat;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ComponentUtils {
    public static Component m_130731_(CommandSourceStack source, Component component, Entity entity, int depth) throws CommandSyntaxException {
        if (depth > 100) {
            throw new CommandSyntaxException("Component nested too deeply");
        }
        return component;
    }
}
