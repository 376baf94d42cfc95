// Stand-in for the host's net.minecraft.entity.ai.EntityLookHelper: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

/** Turns an entity's head towards a point, a limited angle a tick. */
public class EntityLookHelper
{
	private final EntityLiving entity;
	private float deltaYaw;
	private float deltaPitch;
	private boolean isLooking;
	private double posX;
	private double posY;
	private double posZ;

	public EntityLookHelper(EntityLiving entity)
	{
		this.entity = entity;
	}

	/** Looks at the point, turning at most the given degrees a tick. */
	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.deltaYaw = deltaYaw;
		this.deltaPitch = deltaPitch;
		this.isLooking = true;
	}

	/** Looks at the entity's eyes. */
	public void func_75651_a(Entity target, float deltaYaw, float deltaPitch)
	{
		double y = target instanceof EntityLivingBase ? target.field_70163_u + (double)target.func_70047_e() : (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2.0D;
		this.func_75650_a(target.field_70165_t, y, target.field_70161_v, deltaYaw, deltaPitch);
	}

	/** Turns the head one step towards the point set, or back to the body's facing. */
	public void func_75649_a()
	{
		// Unlike Minecraft, the head is never held within 75 degrees of the body while the entity
		// has a path.
		this.entity.field_70125_A = 0.0F;
		if (this.isLooking)
		{
			this.isLooking = false;
			double dx = this.posX - this.entity.field_70165_t;
			double dy = this.posY - (this.entity.field_70163_u + (double)this.entity.func_70047_e());
			double dz = this.posZ - this.entity.field_70161_v;
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float)(-(Math.atan2(dy, horizontal) * 180.0D / Math.PI));
			this.entity.field_70125_A = turn(this.entity.field_70125_A, pitch, this.deltaPitch);
			this.entity.field_70759_as = turn(this.entity.field_70759_as, yaw, this.deltaYaw);
		}
		else
		{
			this.entity.field_70759_as = turn(this.entity.field_70759_as, this.entity.field_70761_aq, 10.0F);
		}
	}

	private static float turn(float from, float to, float max)
	{
		float diff = to - from;
		while (diff < -180.0F)
		{
			diff += 360.0F;
		}
		while (diff >= 180.0F)
		{
			diff -= 360.0F;
		}
		diff = Math.max(-max, Math.min(max, diff));
		return from + diff;
	}
}
