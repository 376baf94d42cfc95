// Stand-in for the host's net.minecraft.entity.projectile.EntityArrow: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** An arrow: it hurts what it hits by its damage times its speed, or sticks in the block. */
public class EntityArrow extends Entity implements IProjectile
{
	/** Whether a player may pick it up: 0 no, 1 yes, 2 only in creative mode. */
	public int field_70251_a;
	/** Whether it is stuck in a block. */
	public boolean field_70254_i;
	private Entity shootingEntity;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;
	private int ticksInAir;
	private int ticksInGround;

	public EntityArrow(World world)
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
	}

	/** Shot by the entity along its look at the given speed. */
	public EntityArrow(World world, EntityLivingBase shooter, float speed)
	{
		this(world);
		// In this stub a shooter that is a player does not make the arrow one that can be picked
		// up, so field_70251_a stays 0; the public EntityArrow sets it to 1 for a player shooter.
		this.shootingEntity = shooter;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		double yaw = this.field_70177_z * Math.PI / 180.0D;
		double pitch = this.field_70125_A * Math.PI / 180.0D;
		this.func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), speed * 1.5F, 1.0F);
	}

	/** Shot by the entity at the target, aimed a little above it for the fall. */
	public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float speed, float inaccuracy)
	{
		this(world);
		this.shootingEntity = shooter;
		this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		double dx = target.field_70165_t - shooter.field_70165_t;
		double dy = target.field_70121_D.field_72338_b + (double)(target.field_70131_O / 3.0F) - this.field_70163_u;
		double dz = target.field_70161_v - shooter.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		if (horizontal >= 1.0E-7D)
		{
			this.func_70186_c(dx, dy + horizontal * 0.2D, dz, speed, inaccuracy);
		}
	}

	/**
	 * Empty in this stub, so the critical flag lives only in a private field; the public
	 * EntityArrow registers a data watcher byte here and keeps the critical flag there.
	 */
	protected void func_70088_a()
	{
	}

	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		x = x / length + this.field_70146_Z.nextGaussian() * 0.0075D * (double)inaccuracy;
		y = y / length + this.field_70146_Z.nextGaussian() * 0.0075D * (double)inaccuracy;
		z = z / length + this.field_70146_Z.nextGaussian() * 0.0075D * (double)inaccuracy;
		this.field_70159_w = x * (double)speed;
		this.field_70181_x = y * (double)speed;
		this.field_70179_y = z * (double)speed;
		this.faceMotion();
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.ticksInGround = 0;
	}

	private void faceMotion()
	{
		double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		this.field_70125_A = (float)(Math.atan2(this.field_70181_x, horizontal) * 180.0D / Math.PI);
	}

	public void func_70239_b(double damage)
	{
		this.damage = damage;
	}

	public double func_70242_d()
	{
		return this.damage;
	}

	public void func_70240_a(int knockback)
	{
		this.knockbackStrength = knockback;
	}

	public void func_70243_d(boolean critical)
	{
		this.critical = critical;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		// A stuck arrow here stays stuck even if its block goes away; the public EntityArrow
		// checks the block each tick and falls loose when it changes.
		if (this.field_70254_i)
		{
			if (++this.ticksInGround >= 1200)
			{
				this.func_70106_y();
			}
			return;
		}
		this.ticksInAir++;
		MovingObjectPosition hit = EntityThrowable.traceMotion(this, this.ticksInAir < 5 ? this.shootingEntity : null);
		if (hit != null)
		{
			if (hit.field_72308_g != null)
			{
				this.hitEntity(hit.field_72308_g);
			}
			else
			{
				// Sticks in the block where it hit.
				this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
				this.field_70159_w = 0.0D;
				this.field_70181_x = 0.0D;
				this.field_70179_y = 0.0D;
				this.field_70254_i = true;
				this.critical = false;
			}
			if (this.field_70128_L || this.field_70254_i)
			{
				return;
			}
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		this.faceMotion();
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		this.field_70181_x -= 0.05D;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/** Hurts the entity by the damage times the speed (more when critical), sets it on fire when burning. */
	private void hitEntity(Entity target)
	{
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		int amount = (int)Math.ceil(speed * this.damage);
		if (this.critical)
		{
			amount += this.field_70146_Z.nextInt(amount / 2 + 2);
		}
		DamageSource source = DamageSource.causeArrowDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
		if (this.func_70027_ad())
		{
			target.func_70015_d(5);
		}
		if (target.func_70097_a(source, (float)amount))
		{
			if (this.knockbackStrength > 0 && target instanceof EntityLivingBase)
			{
				double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
				if (horizontal > 0.0D)
				{
					double push = (double)this.knockbackStrength * 0.6D / horizontal;
					target.func_70024_g(this.field_70159_w * push, 0.1D, this.field_70179_y * push);
				}
			}
			this.func_70106_y();
		}
		else
		{
			// Bounces off what it could not hurt.
			this.field_70159_w *= -0.1D;
			this.field_70181_x *= -0.1D;
			this.field_70179_y *= -0.1D;
			this.field_70177_z += 180.0F;
			this.ticksInAir = 0;
		}
	}

	/**
	 * Only inGround, pickup and damage are saved in this stub; the public EntityArrow also saves
	 * the stuck block's position and identity, its life, shake and data.
	 */
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74757_a("inGround", this.field_70254_i);
		tag.func_74774_a("pickup", (byte)this.field_70251_a);
		tag.setDouble("damage", this.damage);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70254_i = tag.func_74767_n("inGround");
		this.field_70251_a = tag.func_74771_c("pickup");
		if (tag.func_74764_b("damage"))
		{
			this.damage = tag.func_74769_h("damage");
		}
	}
}
