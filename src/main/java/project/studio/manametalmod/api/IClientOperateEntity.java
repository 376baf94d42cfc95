package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A ridden entity steered by its rider's keys, sent from the client.
 */
public interface IClientOperateEntity
{
	/**
	 * Called on the server with the key code the rider's client sent.
	 */
	void mouseEventServer(EntityPlayer player, int keyType);
}
