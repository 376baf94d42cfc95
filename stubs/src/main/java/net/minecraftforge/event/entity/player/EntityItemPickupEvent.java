// Stand-in for the host's net.minecraftforge.event.entity.player.EntityItemPickupEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/** Posted when a player is about to pick up an item entity; cancelled = it stays on the ground. */
@Cancelable
public class EntityItemPickupEvent extends PlayerEvent
{
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item)
	{
		super(player);
		this.item = item;
	}
}
