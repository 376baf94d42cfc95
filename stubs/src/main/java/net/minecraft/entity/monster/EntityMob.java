// Stand-in for the host's net.minecraft.entity.monster.EntityMob: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A hostile creature: it has an attack damage and hits what it goes for. */
public abstract class EntityMob extends EntityCreature implements IMob
{
	/** Ticks until the next melee hit. */
	private int attackTime;

	public EntityMob(World world)
	{
		super(world);
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.registerAttribute(SharedMonsterAttributes.field_111264_e);
	}

	public void func_70636_d()
	{
		if (this.attackTime > 0)
		{
			this.attackTime--;
		}
		super.func_70636_d();
	}

	/** The nearest player within 16 blocks. */
	protected Entity func_70782_k()
	{
		return this.field_70170_p.func_72856_b(this, 16.0D);
	}

	/** Hits the entity with the attack damage. */
	public boolean func_70652_k(Entity target)
	{
		super.func_70652_k(target);
		float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	/** Hits the entity when it is within 2 blocks and the last hit is 20 ticks ago. */
	protected void func_70785_a(Entity target, float distance)
	{
		if (this.attackTime <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.attackTime = 20;
			this.func_70652_k(target);
		}
	}

	/** True when the block light where the mob stands is dark enough for it. */
	protected boolean func_70814_o()
	{
		// Minecraft also fails when sky light exceeds a random 0..31; not here.
		int x = (int)Math.floor(this.field_70165_t);
		int y = (int)Math.floor(this.field_70121_D.field_72338_b);
		int z = (int)Math.floor(this.field_70161_v);
		return this.field_70170_p.func_72957_l(x, y, z) <= this.field_70146_Z.nextInt(8);
	}

	public boolean func_70601_bi()
	{
		// Minecraft also refuses on Peaceful; this stub does not.
		return this.func_70814_o() && super.func_70601_bi();
	}
}
