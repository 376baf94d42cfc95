// Stand-in for the host's net.minecraft.entity.projectile.EntityFireball: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A fireball: it speeds up along its heading, acts on what it hits and can be struck back. */
public abstract class EntityFireball extends Entity
{
	/** The entity that shot it (its hits count for it). */
	public EntityLivingBase shootingEntity;
	/** Added to the motion every tick. */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	private int ticksInAir;

	public EntityFireball(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	/** Shot by the entity towards the given direction, with a little spread. */
	public EntityFireball(World world, EntityLivingBase shooter, double x, double y, double z)
	{
		super(world);
		this.shootingEntity = shooter;
		this.func_70105_a(1.0F, 1.0F);
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		x += this.field_70146_Z.nextGaussian() * 0.4D;
		y += this.field_70146_Z.nextGaussian() * 0.4D;
		z += this.field_70146_Z.nextGaussian() * 0.4D;
		this.setAcceleration(x, y, z);
	}

	private void setAcceleration(double x, double y, double z)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		this.accelerationX = x / length * 0.1D;
		this.accelerationY = y / length * 0.1D;
		this.accelerationZ = z / length * 0.1D;
	}

	protected void func_70088_a()
	{
	}

	/** What it does to the block or entity it hits. */
	protected abstract void onImpact(MovingObjectPosition hit);

	public void func_70071_h_()
	{
		if (!this.field_70170_p.field_72995_K && (this.shootingEntity != null && this.shootingEntity.field_70128_L))
		{
			this.func_70106_y();
			return;
		}
		// This stub never sets the fireball alight. The game sets it on fire every tick.
		super.func_70071_h_();
		this.ticksInAir++;
		MovingObjectPosition hit = EntityThrowable.traceMotion(this, this.ticksInAir < 25 ? this.shootingEntity : null);
		if (hit != null)
		{
			this.onImpact(hit);
			if (this.field_70128_L)
			{
				return;
			}
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float drag = this.func_70090_H() ? 0.8F : 0.95F;
		this.field_70159_w = (this.field_70159_w + this.accelerationX) * (double)drag;
		this.field_70181_x = (this.field_70181_x + this.accelerationY) * (double)drag;
		this.field_70179_y = (this.field_70179_y + this.accelerationZ) * (double)drag;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public boolean func_70067_L()
	{
		return true;
	}

	/** Struck by an entity, it flies off along the striker's look and counts for it from then. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		Entity striker = source.func_76346_g();
		if (striker == null)
		{
			return false;
		}
		Vec3 look = striker.func_70040_Z();
		if (look != null)
		{
			this.field_70159_w = look.field_72450_a;
			this.field_70181_x = look.field_72448_b;
			this.field_70179_y = look.field_72449_c;
			this.accelerationX = this.field_70159_w * 0.1D;
			this.accelerationY = this.field_70181_x * 0.1D;
			this.accelerationZ = this.field_70179_y * 0.1D;
		}
		if (striker instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase)striker;
		}
		this.ticksInAir = 0;
		return true;
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		// Only the acceleration is saved here. The game saves the motion, as "direction".
		tag.setDouble("accelX", this.accelerationX);
		tag.setDouble("accelY", this.accelerationY);
		tag.setDouble("accelZ", this.accelerationZ);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.accelerationX = tag.func_74769_h("accelX");
		this.accelerationY = tag.func_74769_h("accelY");
		this.accelerationZ = tag.func_74769_h("accelZ");
	}
}
