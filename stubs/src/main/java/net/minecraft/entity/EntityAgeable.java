// Stand-in for the host's net.minecraft.entity.EntityAgeable: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A creature that can have young. */
public abstract class EntityAgeable extends EntityCreature
{
	public EntityAgeable(World world)
	{
		super(world);
	}

	/** The young of this entity and the mate, or null when they have none. */
	public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}
