// Stand-in for the host's net.minecraft.entity.ai.EntityAITarget: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

/** A task that picks the entity's attack target; it holds while the target is alive and near. */
public abstract class EntityAITarget extends EntityAIBase
{
	protected final EntityCreature taskOwner;
	protected final boolean shouldCheckSight;

	public EntityAITarget(EntityCreature owner, boolean checkSight)
	{
		this.taskOwner = owner;
		this.shouldCheckSight = checkSight;
	}

	public boolean func_75253_b()
	{
		EntityLivingBase target = this.taskOwner.func_70638_az();
		if (target == null || target.field_70128_L)
		{
			return false;
		}
		double range = this.getTargetDistance();
		if (this.taskOwner.func_70032_d(target) > range)
		{
			return false;
		}
		// The game allows 60 unseen ticks first.
		return !this.shouldCheckSight || this.taskOwner.func_70685_l(target);
	}

	public void func_75251_c()
	{
		this.taskOwner.func_70624_b(null);
	}

	/** Stand-in internal: how far a target may be (the follow range). */
	protected double getTargetDistance()
	{
		IAttributeInstance range = this.taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	/** Stand-in internal: whether the entity may be taken as target. */
	protected boolean isSuitableTarget(EntityLivingBase target)
	{
		// The game also spares teammates and creative players.
		if (target == null || target == this.taskOwner || target.field_70128_L || target.func_110143_aJ() <= 0.0F)
		{
			return false;
		}
		return !this.shouldCheckSight || this.taskOwner.func_70685_l(target);
	}
}
