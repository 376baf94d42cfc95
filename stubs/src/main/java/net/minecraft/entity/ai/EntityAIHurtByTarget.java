// Stand-in for the host's net.minecraft.entity.ai.EntityAIHurtByTarget: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets what hurt the entity last. */
public class EntityAIHurtByTarget extends EntityAITarget
{
	private final boolean callsHelp;
	/** The revenge timer of the hurt last answered. */
	private int answered = -1;

	public EntityAIHurtByTarget(EntityCreature owner, boolean callsHelp)
	{
		super(owner, false);
		this.callsHelp = callsHelp;
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		return this.taskOwner.func_142015_aE() != this.answered && this.isSuitableTarget(this.taskOwner.func_70643_av());
	}

	public void func_75249_e()
	{
		EntityLivingBase attacker = this.taskOwner.func_70643_av();
		this.answered = this.taskOwner.func_142015_aE();
		this.taskOwner.func_70624_b(attacker);
		if (this.callsHelp)
		{
			// Creatures of the same kind nearby without a target take on the attacker too.
			double range = this.getTargetDistance();
			for (EntityCreature other : this.taskOwner.entitiesOfClassAround(this.taskOwner.getClass(), range, 10.0D))
			{
				// Unlike the game, helpers on the attacker's team are not skipped.
				if (other != this.taskOwner && other.func_70638_az() == null)
				{
					other.func_70624_b(attacker);
				}
			}
		}
	}
}
