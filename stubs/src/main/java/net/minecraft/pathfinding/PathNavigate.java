// Stand-in for the host's net.minecraft.pathfinding.PathNavigate: only what this mod calls, doing its plain work.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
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

	// Stand-in internal.

	public boolean tryMoveToXYZ(double x, double y, double z, double speed)
	{
		this.currentPath = new PathEntity(new PathPoint[] {new PathPoint((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z))});
		this.speed = speed;
		return true;
	}

	public boolean tryMoveToEntityLiving(Entity target, double speed)
	{
		return this.tryMoveToXYZ(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, speed);
	}

	public boolean noPath()
	{
		return this.currentPath == null || this.currentPath.isFinished();
	}

	/** One tick of walking: towards the current point, on to the next once there. */
	public void onUpdateNavigation()
	{
		if (this.noPath())
		{
			return;
		}
		float speed = (float)(this.speed * this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		if (!this.entity.walkTowards(this.currentPath.getCurrentPoint(), speed))
		{
			this.currentPath.incrementPathIndex();
			if (this.currentPath.isFinished())
			{
				this.currentPath = null;
			}
		}
	}
}
