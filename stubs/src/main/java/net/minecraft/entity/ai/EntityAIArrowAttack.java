// Stand-in for the host's net.minecraft.entity.ai.EntityAIArrowAttack: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

/** Shoots at the attack target when in range and in sight, walking closer otherwise. */
public class EntityAIArrowAttack extends EntityAIBase
{
	private final EntityLiving entity;
	private final IRangedAttackMob rangedAttacker;
	private final double speed;
	private final int minAttackTime;
	private final int maxAttackTime;
	private final float attackRange;
	private EntityLivingBase target;
	private int rangedAttackTime = -1;

	public EntityAIArrowAttack(IRangedAttackMob attacker, double speed, int minAttackTime, int maxAttackTime, float attackRange)
	{
		if (!(attacker instanceof EntityLiving))
		{
			throw new IllegalArgumentException("The ranged attacker must be an EntityLiving");
		}
		this.rangedAttacker = attacker;
		this.entity = (EntityLiving)attacker;
		this.speed = speed;
		this.minAttackTime = minAttackTime;
		this.maxAttackTime = maxAttackTime;
		this.attackRange = attackRange;
		this.func_75248_a(3);
	}

	/**
	 * No func_75253_b override in this stub, so the task stops once the target is gone; the game's
	 * class also keeps it running while its path is unfinished.
	 */
	public boolean func_75250_a()
	{
		this.target = this.entity.func_70638_az();
		return this.target != null && !this.target.field_70128_L;
	}

	public void func_75251_c()
	{
		this.target = null;
		this.rangedAttackTime = -1;
	}

	public void func_75246_d()
	{
		float distance = this.entity.func_70032_d(this.target);
		boolean seen = this.entity.func_70685_l(this.target);
		// This stub stops walking as soon as the target is in range and seen, while the game's
		// class waits until it has been seen for 20 ticks.
		if (distance <= this.attackRange && seen)
		{
			this.entity.func_70661_as().func_75499_g();
		}
		else
		{
			this.entity.func_70661_as().func_75497_a(this.target, this.speed);
		}
		this.entity.func_70671_ap().func_75651_a(this.target, 30.0F, 30.0F);
		if (--this.rangedAttackTime == 0)
		{
			if (distance > this.attackRange || !seen)
			{
				return;
			}
			float strength = Math.max(0.1F, Math.min(1.0F, distance / this.attackRange));
			this.rangedAttacker.func_82196_d(this.target, strength);
			this.rangedAttackTime = this.minAttackTime + (int)((this.maxAttackTime - this.minAttackTime) * (distance / this.attackRange));
		}
		else if (this.rangedAttackTime < 0)
		{
			this.rangedAttackTime = this.minAttackTime + (int)((this.maxAttackTime - this.minAttackTime) * (distance / this.attackRange));
		}
	}
}
