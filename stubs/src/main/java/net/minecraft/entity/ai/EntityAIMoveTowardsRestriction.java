// Stand-in for the host's net.minecraft.entity.ai.EntityAIMoveTowardsRestriction: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Walks the entity back into its home area when it left it. */
public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
	private final EntityCreature entity;
	private final double speed;

	public EntityAIMoveTowardsRestriction(EntityCreature entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		// No creature is given a home area in the stand-in, so none is ever outside of it.
		return false;
	}
}
