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

	// Stand-in internal.

	public boolean isFinished()
	{
		return this.index >= this.points.length;
	}

	public PathPoint getCurrentPoint()
	{
		return this.points[this.index];
	}

	public void incrementPathIndex()
	{
		this.index++;
	}
}
