// Stand-in for the host's net.minecraftforge.event.entity.minecart.MinecartInteractEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.minecart;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/** Posted when a player right-clicks a minecart; cancelled = the minecart's own interaction is skipped. */
@Cancelable
public class MinecartInteractEvent extends MinecartEvent
{
	public final EntityPlayer player;

	public MinecartInteractEvent(Entity minecart, EntityPlayer player)
	{
		super(minecart);
		this.player = player;
	}
}
