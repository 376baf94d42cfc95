// Stand-in for the host's net.minecraftforge.event.entity.EntityJoinWorldEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Posted when an entity is about to join a world; cancelled = it is not added. */
@Cancelable
public class EntityJoinWorldEvent extends EntityEvent
{
	public final World world;

	public EntityJoinWorldEvent(Entity entity, World world)
	{
		super(entity);
		this.world = world;
	}
}
