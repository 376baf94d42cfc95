// Stand-in for the host's net.minecraft.entity.ai.EntityAIOwnerHurtByTarget: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed entity targets what hurt its owner. */
public class EntityAIOwnerHurtByTarget extends EntityAITarget
{
	private final EntityTameable tameable;
	private EntityLivingBase attacker;

	public EntityAIOwnerHurtByTarget(EntityTameable owner)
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
		this.attacker = owner.func_70643_av();
		// The game also asks the tamed entity whether it may attack.
		return this.attacker != null && this.attacker != this.tameable.func_70638_az() && this.isSuitableTarget(this.attacker);
	}

	public void func_75249_e()
	{
		this.taskOwner.func_70624_b(this.attacker);
	}
}
