// Stand-in for the host's net.minecraftforge.event.entity.item.ItemTossEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.item;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/** Posted when a player throws an item out; cancelled = the item entity is not spawned. */
@Cancelable
public class ItemTossEvent extends ItemEvent
{
	public final EntityPlayer player;

	public ItemTossEvent(EntityItem entityItem, EntityPlayer player)
	{
		super(entityItem);
		this.player = player;
	}
}
