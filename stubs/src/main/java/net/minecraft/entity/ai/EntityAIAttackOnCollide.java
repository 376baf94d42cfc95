// Stand-in for the host's net.minecraft.entity.ai.EntityAIAttackOnCollide: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Runs at the attack target and hits it in melee once in reach, every 20 ticks. */
public class EntityAIAttackOnCollide extends EntityAIBase
{
	private final EntityCreature attacker;
	private final Class<?> classTarget;
	private final double speed;
	/** Whether the attacker keeps after a target it cannot see. */
	private final boolean longMemory;
	private int attackTick;

	public EntityAIAttackOnCollide(EntityCreature attacker, Class<?> classTarget, double speed, boolean longMemory)
	{
		this.attacker = attacker;
		this.classTarget = classTarget;
		this.speed = speed;
		this.longMemory = longMemory;
		this.func_75248_a(3);
	}

	public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory)
	{
		this.attacker = attacker;
		this.classTarget = null;
		this.speed = speed;
		this.longMemory = longMemory;
		this.func_75248_a(3);
	}

	/**
	 * Unlike the game's class, this stub does not need a path to the target before starting.
	 */
	public boolean func_75250_a()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		return target != null && !target.field_70128_L && (this.classTarget == null || this.classTarget.isInstance(target));
	}

	public boolean func_75253_b()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		if (target == null || target.field_70128_L)
		{
			return false;
		}
		// The game's class keeps on while its path lasts, or within the home area with longMemory;
		// this stub uses sight instead.
		return this.longMemory || this.attacker.func_70685_l(target);
	}

	public void func_75249_e()
	{
		this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speed);
	}

	public void func_75251_c()
	{
		this.attacker.func_70661_as().func_75499_g();
	}

	public void func_75246_d()
	{
		EntityLivingBase target = this.attacker.func_70638_az();
		this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		this.attacker.func_70661_as().func_75497_a(target, this.speed);
		this.attackTick = Math.max(this.attackTick - 1, 0);
		double reach = (double)(this.attacker.field_70130_N * 2.0F * this.attacker.field_70130_N * 2.0F + target.field_70130_N);
		double distance = this.attacker.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
		if (distance <= reach && this.attackTick <= 0)
		{
			this.attackTick = 20;
			// Swings every time here; the game's class swings only with a held item.
			this.attacker.func_71038_i();
			this.attacker.func_70652_k(target);
		}
	}
}
