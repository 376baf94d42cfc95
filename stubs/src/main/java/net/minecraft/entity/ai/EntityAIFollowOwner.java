// Stand-in for the host's net.minecraft.entity.ai.EntityAIFollowOwner: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed entity walks after its owner when farther than a distance, and is moved to it when far. */
public class EntityAIFollowOwner extends EntityAIBase
{
	private final EntityTameable entity;
	private final double speed;
	private final float minDistance;
	private final float maxDistance;
	private EntityLivingBase owner;

	public EntityAIFollowOwner(EntityTameable entity, double speed, float minDistance, float maxDistance)
	{
		this.entity = entity;
		this.speed = speed;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		this.func_75248_a(3);
	}

	public boolean func_75250_a()
	{
		EntityLivingBase owner = this.entity.func_70902_q();
		if (owner == null || this.entity.func_70906_o() || this.entity.func_70032_d(owner) < this.minDistance)
		{
			return false;
		}
		this.owner = owner;
		return true;
	}

	public boolean func_75253_b()
	{
		return !this.entity.func_70661_as().func_75500_f() && !this.entity.func_70906_o() && this.entity.func_70032_d(this.owner) > this.maxDistance;
	}

	public void func_75251_c()
	{
		this.owner = null;
		this.entity.func_70661_as().func_75499_g();
	}

	public void func_75246_d()
	{
		this.entity.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.entity.func_70646_bf());
		// The game teleports only when pathing fails, onto a free block near the owner, while this
		// one teleports without checking.
		if (this.entity.func_70032_d(this.owner) >= 12.0F)
		{
			// Too far to walk: the entity is put next to its owner.
			this.entity.func_70012_b(this.owner.field_70165_t + 1.0D, this.owner.field_70121_D.field_72338_b, this.owner.field_70161_v + 1.0D, this.entity.field_70177_z, this.entity.field_70125_A);
			this.entity.func_70661_as().func_75499_g();
		}
		else
		{
			this.entity.func_70661_as().func_75497_a(this.owner, this.speed);
		}
	}
}
