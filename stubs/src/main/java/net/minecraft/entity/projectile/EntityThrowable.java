// Stand-in for the host's net.minecraft.entity.projectile.EntityThrowable: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Something thrown: it flies on its motion, falls by its gravity and acts on what it hits. */
public abstract class EntityThrowable extends Entity implements IProjectile
{
	/** Whether it is stuck in a block. */
	public boolean field_70193_a;
	private EntityLivingBase thrower;
	private String throwerName = "";
	private int ticksInAir;
	private int ticksInGround;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.func_70107_b(x, y, z);
	}

	/** Thrown by the entity: from its eyes along its look, at func_70182_d's speed. */
	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		this.thrower = thrower;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double)thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		double yaw = this.field_70177_z * Math.PI / 180.0D;
		double pitch = (this.field_70125_A + this.func_70183_g()) * Math.PI / 180.0D;
		double horizontal = Math.cos(this.field_70125_A * Math.PI / 180.0D);
		this.func_70186_c(-Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal, this.func_70182_d(), 1.0F);
	}

	protected void func_70088_a()
	{
	}

	/** The speed it is thrown at. */
	protected float func_70182_d()
	{
		return 1.5F;
	}

	/** Degrees added to the thrower's pitch for the throw. */
	protected float func_70183_g()
	{
		return 0.0F;
	}

	/** How much it falls a tick. */
	protected float func_70185_h()
	{
		return 0.03F;
	}

	/** What it does to the block or entity it hits. */
	protected abstract void func_70184_a(MovingObjectPosition hit);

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

	/** The entity that threw it, or null. */
	public EntityLivingBase func_85052_h()
	{
		if (this.thrower == null && this.throwerName.length() > 0)
		{
			for (Object o : this.field_70170_p.field_73010_i)
			{
				EntityLivingBase player = (EntityLivingBase)o;
				if (this.throwerName.equals(player.func_70005_c_()))
				{
					this.thrower = player;
				}
			}
		}
		return this.thrower;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Unlike the game, this stub never checks that the block it is stuck in is still there, so
		// it never starts falling again.
		if (this.field_70193_a)
		{
			// Stuck in a block: it stays, and goes after a minute.
			if (++this.ticksInGround >= 1200)
			{
				this.func_70106_y();
			}
			return;
		}
		this.ticksInAir++;
		MovingObjectPosition hit = traceMotion(this, this.ticksInAir < 5 ? this.func_85052_h() : null);
		if (hit != null)
		{
			// The game sends a hit on a portal block to the portal instead; this stub always calls
			// func_70184_a.
			this.func_70184_a(hit);
			if (this.field_70128_L)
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
		this.field_70181_x -= (double)this.func_70185_h();
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * Stand-in internal to the host's projectiles: what the entity's motion of one tick runs into
	 * first, a block or an entity that can be hit (except the one given), or null.
	 */
	static MovingObjectPosition traceMotion(Entity self, Entity except)
	{
		Vec3 from = Vec3.func_72443_a(self.field_70165_t, self.field_70163_u, self.field_70161_v);
		Vec3 to = Vec3.func_72443_a(self.field_70165_t + self.field_70159_w, self.field_70163_u + self.field_70181_x, self.field_70161_v + self.field_70179_y);
		MovingObjectPosition hit = self.field_70170_p.func_147447_a(from, to, false, true, false);
		if (hit != null)
		{
			to = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		}
		if (self.field_70170_p.field_72995_K)
		{
			return hit;
		}
		Entity nearest = null;
		double best = 0.0D;
		List<?> list = self.field_70170_p.func_72839_b(self, self.field_70121_D.func_72321_a(self.field_70159_w, self.field_70181_x, self.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		for (Object o : list)
		{
			Entity other = (Entity)o;
			if (!other.func_70067_L() || other == except)
			{
				continue;
			}
			MovingObjectPosition on = other.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
			if (on != null)
			{
				double d = from.func_72438_d(on.field_72307_f);
				if (nearest == null || d < best)
				{
					nearest = other;
					best = d;
				}
			}
		}
		return nearest != null ? new MovingObjectPosition(nearest) : hit;
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		// Unlike the game, this stub does not save the block position, the block it is stuck in or
		// the shake.
		tag.func_74757_a("inGround", this.field_70193_a);
		EntityLivingBase thrower = this.func_85052_h();
		tag.func_74778_a("ownerName", thrower != null ? thrower.func_70005_c_() : this.throwerName);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70193_a = tag.func_74767_n("inGround");
		this.throwerName = tag.func_74779_i("ownerName");
		this.thrower = null;
	}
}
