// Stand-in for the host's net.minecraft.entity.ai.EntityAIOwnerHurtTarget: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed entity targets what its owner hit last. */
public class EntityAIOwnerHurtTarget extends EntityAITarget
{
	private final EntityTameable tameable;
	private EntityLivingBase victim;

	public EntityAIOwnerHurtTarget(EntityTameable owner)
	{
		super(owner, false);
		this.tameable = owner;
		this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		if (!this.tameable.func_70909_n())
		{
			return false;
		}
		EntityLivingBase owner = this.tameable.func_70902_q();
		if (owner == null)
		{
			return false;
		}
		this.victim = owner.func_110144_aD();
		// The game also asks the tamed entity whether it may attack.
		return this.victim != null && this.victim != this.tameable.func_70638_az() && this.isSuitableTarget(this.victim);
	}

	public void func_75249_e()
	{
		this.taskOwner.func_70624_b(this.victim);
	}
}
