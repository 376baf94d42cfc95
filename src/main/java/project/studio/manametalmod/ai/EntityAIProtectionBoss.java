/*
 * Makes a guard join its boss's fight. Each check, while the boss exists and is not dead, picks a
 * living entity that is neither the guard nor the boss, and starting the task sets that entity as
 * the guard's attack target.
 */
package project.studio.manametalmod.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.monster.EntityMob;

/**
 * A guard's target task: it takes on whoever hurt the boss it guards last, else the boss's own
 * target.
 */
public class EntityAIProtectionBoss extends EntityAITarget
{
	private final EntityCreature guard;
	private final EntityMob boss;
	private EntityLivingBase target;

	public EntityAIProtectionBoss(EntityCreature guard, EntityMob boss)
	{
		super(guard, false);
		this.guard = guard;
		this.boss = boss;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		if (this.boss == null || this.boss.field_70128_L)
		{
			return false;
		}
		this.target = this.boss.func_70643_av();
		if (!this.canTake(this.target))
		{
			this.target = this.boss.func_70638_az();
		}
		// Returning false when the guard already targets this entity stops the task restarting on
		// every check for the same one.
		return this.canTake(this.target) && this.target != this.guard.func_70638_az();
	}

	private boolean canTake(EntityLivingBase entity)
	{
		return entity != null && entity != this.guard && entity != this.boss && !entity.field_70128_L && entity.func_110143_aJ() > 0.0F;
	}

	@Override
	public void func_75249_e()
	{
		this.guard.func_70624_b(this.target);
	}
}
