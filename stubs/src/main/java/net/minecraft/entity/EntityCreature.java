// Stand-in for the host's net.minecraft.entity.EntityCreature: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.world.World;

/** A living entity that walks to things: a path and, without AI tasks, an entity to attack. */
public abstract class EntityCreature extends EntityLiving
{
	/** The entity this one goes for when it thinks without AI tasks. */
	public Entity field_70789_a;
	private PathEntity pathToEntity;

	public EntityCreature(World world)
	{
		super(world);
	}

	/** Sets the path the entity walks without AI tasks; null stops it. */
	public void func_70778_a(PathEntity path)
	{
		this.pathToEntity = path;
	}

	/** Sets the entity to go for. */
	public void func_70784_b(Entity target)
	{
		this.field_70789_a = target;
	}

	/** What the entity does to the entity it goes for at the given distance; nothing by default. */
	protected void func_70785_a(Entity target, float distance)
	{
	}

	/** Stand-in internal: the entity to go for when it has none; a plain creature looks for none. */
	protected Entity func_70782_k()
	{
		return null;
	}

	/** Picks a spot up to 6 blocks away (3 up or down) and walks there. */
	protected void func_70779_j()
	{
		int x = (int)Math.floor(this.field_70165_t) + this.field_70146_Z.nextInt(13) - 6;
		int y = (int)Math.floor(this.field_70163_u) + this.field_70146_Z.nextInt(7) - 3;
		int z = (int)Math.floor(this.field_70161_v) + this.field_70146_Z.nextInt(13) - 6;
		this.pathToEntity = new PathEntity(new PathPoint[] {new PathPoint(x, y, z)});
	}

	/**
	 * Thinking without AI tasks: find something to go for (or now and then wander), walk a
	 * straight path to it and act on it (func_70785_a) while it can be seen.
	 */
	protected void func_70626_be()
	{
		super.func_70626_be();
		if (this.field_70789_a == null)
		{
			this.field_70789_a = this.func_70782_k();
			if (this.field_70789_a == null && this.pathToEntity == null && this.field_70146_Z.nextInt(120) == 0)
			{
				this.func_70779_j();
			}
		}
		else if (!this.field_70789_a.field_70128_L)
		{
			float distance = this.field_70789_a.func_70032_d(this);
			if (this.func_70685_l(this.field_70789_a))
			{
				this.func_70785_a(this.field_70789_a, distance);
			}
			// Minecraft asks the world for a real path to the target here; this stub sets a
			// one-point straight line to its block, so walls and drops are not avoided.
			this.pathToEntity = new PathEntity(new PathPoint[] {new PathPoint((int)Math.floor(this.field_70789_a.field_70165_t), (int)Math.floor(this.field_70789_a.field_70163_u), (int)Math.floor(this.field_70789_a.field_70161_v))});
		}
		else
		{
			this.field_70789_a = null;
		}
		if (this.pathToEntity != null && !this.pathToEntity.func_75879_b())
		{
			// It turns and walks straight at the point, and on to the next once there.
			PathPoint point = this.pathToEntity.func_75877_a(this.pathToEntity.func_75873_e());
			double dx = (double)point.field_75839_a + 0.5D - this.field_70165_t;
			double dz = (double)point.field_75838_c + 0.5D - this.field_70161_v;
			if (dx * dx + dz * dz < 0.5D)
			{
				this.pathToEntity.func_75875_a();
				this.func_70659_e(0.0F);
				this.func_70637_d(false);
			}
			else
			{
				this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
				this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
				this.func_70637_d((double)point.field_75837_b - this.field_70121_D.field_72338_b > 0.5D);
			}
		}
		else
		{
			this.pathToEntity = null;
			this.func_70659_e(0.0F);
		}
	}
}
