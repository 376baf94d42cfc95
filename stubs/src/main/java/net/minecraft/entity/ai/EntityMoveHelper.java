// Stand-in for the host's net.minecraft.entity.ai.EntityMoveHelper: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

/** Walks an entity towards the point its navigator set this tick: it turns, walks, and jumps up a step. */
public class EntityMoveHelper
{
	private final EntityLiving entity;
	private double posX;
	private double posY;
	private double posZ;
	private double speed;
	private boolean update;

	public EntityMoveHelper(EntityLiving entity)
	{
		this.entity = entity;
	}

	/** Sets the point to walk to, at the speed (a factor of the entity's movement speed). */
	public void func_75642_a(double x, double y, double z, double speed)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.speed = speed;
		this.update = true;
	}

	/** Walks a tick towards the point set; without one the entity stops walking forward. */
	public void func_75641_c()
	{
		this.entity.field_70701_bs = 0.0F;
		if (!this.update)
		{
			return;
		}
		this.update = false;
		double dx = this.posX - this.entity.field_70165_t;
		double dy = this.posY - this.entity.field_70121_D.field_72338_b;
		double dz = this.posZ - this.entity.field_70161_v;
		if (dx * dx + dy * dy + dz * dz < 1.0E-6D)
		{
			return;
		}
		float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float turn = yaw - this.entity.field_70177_z;
		while (turn < -180.0F)
		{
			turn += 360.0F;
		}
		while (turn >= 180.0F)
		{
			turn -= 360.0F;
		}
		// At most 30 degrees a tick.
		this.entity.field_70177_z += Math.max(-30.0F, Math.min(30.0F, turn));
		this.entity.func_70659_e((float)(this.speed * this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
		// Minecraft jumps at any rise once within a block sideways; this stub at rises over 0.5,
		// any distance.
		if (dy > 0.5D)
		{
			this.entity.func_70683_ar().func_75660_a();
		}
	}
}
