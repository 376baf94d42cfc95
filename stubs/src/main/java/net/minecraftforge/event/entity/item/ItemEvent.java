// Stand-in for the host's net.minecraftforge.event.entity.item.ItemEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent
{
	public final EntityItem entityItem;

	public ItemEvent(EntityItem entityItem)
	{
		super(entityItem);
		this.entityItem = entityItem;
	}
}
