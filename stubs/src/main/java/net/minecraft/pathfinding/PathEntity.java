// Stand-in for the host's net.minecraft.pathfinding.PathEntity: only what this mod calls, doing its plain work.
package net.minecraft.pathfinding;

/** The points an entity walks through, and how far along it is. */
public class PathEntity
{
	private final PathPoint[] points;
	private int index;

	public PathEntity(PathPoint[] points)
	{
		this.points = points;
	}

	/** Moves on to the next point. */
	public void func_75875_a()
	{
		this.index++;
	}

	/** Whether every point has been reached. */
	public boolean func_75879_b()
	{
		return this.index >= this.points.length;
	}

	public PathPoint func_75877_a(int index)
	{
		return this.points[index];
	}

	/** The index of the point walked to now. */
	public int func_75873_e()
	{
		return this.index;
	}
}
