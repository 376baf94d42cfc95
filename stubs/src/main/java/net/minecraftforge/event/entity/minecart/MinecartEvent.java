// Stand-in for the host's net.minecraftforge.event.entity.minecart.MinecartEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.minecart;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class MinecartEvent extends EntityEvent
{
	public final Entity minecart;

	public MinecartEvent(Entity minecart)
	{
		super(minecart);
		this.minecart = minecart;
	}
}
