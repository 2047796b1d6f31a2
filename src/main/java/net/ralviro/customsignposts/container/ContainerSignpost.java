/*
 * Defines the slotless menu for a signpost, which carries the signpost tile entity. The client
 * builds it from a packet holding a block position and resolves that position to the tile in its
 * own world. The server passes the tile in directly. Both routes end in one constructor, which
 * binds a world-position callable for the stay-open check.
 */
package net.ralviro.customsignposts.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.ralviro.customsignposts.block.BlockSignpost;
import net.ralviro.customsignposts.init.SignpostContainers;
import net.ralviro.customsignposts.tileentity.TileEntitySignpost;

public class ContainerSignpost extends Container {

    public final TileEntitySignpost tileEntity;
    private final IWorldPosCallable canInteractWithCallable;

//Client constructor for the Container. Looks up the tile entity from the position in the packet data
    public ContainerSignpost(final int windowId, final PlayerInventory playerInv, final PacketBuffer data) {
        // The packet must hold the signpost's block position, since the helper below reads it
        // first.
        this(windowId, playerInv, getTileEntity(playerInv, data));
    }
//Server constructor for container
    public ContainerSignpost(final int windowId, final PlayerInventory playerInv, final TileEntitySignpost tileEntity) {
        super(SignpostContainers.SIGNPOST.get(), windowId);
        this.tileEntity = tileEntity;
        this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
    }

    private static TileEntitySignpost getTileEntity(final PlayerInventory playerInv, final PacketBuffer data) {
        final TileEntity tileAtPos = playerInv.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
        if (tileAtPos instanceof TileEntitySignpost) {
            return (TileEntitySignpost) tileAtPos;
        }
        // Any other tile, or no tile at that position, aborts menu creation instead of returning
        // null.
        throw new IllegalStateException("Tile entity is not correct! " + tileAtPos);
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // The menu stays open only while the block is still a signpost and the player's squared
        // distance to the block centre is at most 64, meaning within 8 blocks. A player exactly 8
        // blocks east of the centre gives 64 and still passes.
        return this.canInteractWithCallable.func_221485_a((world, position) -> {
            return world.func_180495_p(position).func_177230_c() instanceof BlockSignpost && playerIn.func_70092_e((double)position.func_177958_n() + 0.5D, (double)position.func_177956_o() + 0.5D, (double)position.func_177952_p() + 0.5D) <= 64.0D;
        }, true);
    }
}
