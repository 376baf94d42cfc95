/*
 * Thin wrappers over PacketHandlerMana: one sends a message to the server, and the other builds a
 * sync message from a board and sends it to a single player.
 */
package project.studio.manametalmod.bulletinboard;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.network.PacketHandlerMana;

public final class BulletinBoardNetwork {

    public static void sendToServer(MessageBulletinBoard message) {
        PacketHandlerMana.INSTANCE.sendToServer(message);
    }

    /**
     * Does nothing unless the player is an EntityPlayerMP and the tile is non-null.
     */
    public static void sendPage(EntityPlayer player, TileEntityBulletinBoard tile, int page, boolean openGui) {
        if (player instanceof EntityPlayerMP && tile != null)
            PacketHandlerMana.INSTANCE.sendTo(MessageBulletinBoard.sync(tile, page, openGui), (EntityPlayerMP) player);
    }
}
