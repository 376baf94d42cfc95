// Stand-in for the host's net.minecraft.pathfinding.PathNavigate: only what this mod calls, doing its plain work.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Walks an entity along a path at a speed. The stand-in's paths are straight lines to the goal
 * (no search around blocks).
 */
public class PathNavigate
{
	private final EntityLiving entity;
	private PathEntity currentPath;
	private double speed;
	private boolean avoidsWater;
	private boolean enterDoors;

	public PathNavigate(EntityLiving entity, World world)
	{
		this.entity = entity;
	}

	public void func_75491_a(boolean avoidsWater)
	{
		this.avoidsWater = avoidsWater;
	}

	public void func_75498_b(boolean enterDoors)
	{
		this.enterDoors = enterDoors;
	}

	/** Stops walking. */
	public void func_75499_g()
	{
		this.currentPath = null;
	}

	/** Sets a path to the point, to be walked at the speed (a factor of the entity's own). */
	public boolean func_75492_a(double x, double y, double z, double speed)
	{
		// Always a one-point path and always true; Minecraft searches around blocks and returns
		// false when it finds no path.
		this.currentPath = new PathEntity(new PathPoint[] {new PathPoint((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z))});
		this.speed = speed;
		return true;
	}

	public boolean func_75497_a(Entity target, double speed)
	{
		return this.func_75492_a(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, speed);
	}

	/** Whether there is no path left to walk. */
	public boolean func_75500_f()
	{
		return this.currentPath == null || this.currentPath.func_75879_b();
	}

	/** One tick of walking: on to the next point once at the current one, and the move helper set to walk there. */
	public void func_75501_e()
	{
		if (this.func_75500_f())
		{
			return;
		}
		PathPoint point = this.currentPath.func_75877_a(this.currentPath.func_75873_e());
		double dx = (double)point.field_75839_a + 0.5D - this.entity.field_70165_t;
		double dz = (double)point.field_75838_c + 0.5D - this.entity.field_70161_v;
		if (dx * dx + dz * dz < 0.5D)
		{
			this.currentPath.func_75875_a();
			if (this.currentPath.func_75879_b())
			{
				this.currentPath = null;
				return;
			}
			point = this.currentPath.func_75877_a(this.currentPath.func_75873_e());
		}
		this.entity.func_70605_aq().func_75642_a((double)point.field_75839_a + 0.5D, (double)point.field_75837_b, (double)point.field_75838_c + 0.5D, this.speed);
	}
}
