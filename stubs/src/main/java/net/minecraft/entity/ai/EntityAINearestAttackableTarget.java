// Stand-in for the host's net.minecraft.entity.ai.EntityAINearestAttackableTarget: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets the nearest entity of a class within the follow range. */
public class EntityAINearestAttackableTarget extends EntityAITarget
{
	private final Class<?> targetClass;
	/** One chance in this many a tick to look (0 looks every tick). */
	private final int targetChance;
	private EntityLivingBase found;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<?> targetClass, int chance, boolean checkSight)
	{
		super(owner, checkSight);
		this.targetClass = targetClass;
		this.targetChance = chance;
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		if (this.targetChance > 0 && this.taskOwner.func_70681_au().nextInt(this.targetChance) != 0)
		{
			return false;
		}
		double range = this.getTargetDistance();
		this.found = null;
		double best = Double.MAX_VALUE;
		for (Object o : this.taskOwner.entitiesOfClassAround(this.targetClass, range, 4.0D))
		{
			if (!(o instanceof EntityLivingBase))
			{
				continue;
			}
			EntityLivingBase candidate = (EntityLivingBase)o;
			double d = this.taskOwner.func_70032_d(candidate);
			if (d < best && this.isSuitableTarget(candidate))
			{
				best = d;
				this.found = candidate;
			}
		}
		return this.found != null;
	}

	public void func_75249_e()
	{
		this.taskOwner.func_70624_b(this.found);
	}
}
