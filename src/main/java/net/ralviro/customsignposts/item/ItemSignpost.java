/*
 * Block item for the signpost that adds nothing to BlockItem and passes its block and properties
 * straight to the superclass.
 */
package net.ralviro.customsignposts.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ItemSignpost extends BlockItem {

    public ItemSignpost(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
