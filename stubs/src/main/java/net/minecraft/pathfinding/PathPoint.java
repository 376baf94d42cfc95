// Stand-in for the host's net.minecraft.pathfinding.PathPoint: only what this mod calls, doing its plain work.
package net.minecraft.pathfinding;

/** A block position on a path. */
public class PathPoint
{
	public final int field_75839_a;
	public final int field_75837_b;
	public final int field_75838_c;

	public PathPoint(int x, int y, int z)
	{
		this.field_75839_a = x;
		this.field_75837_b = y;
		this.field_75838_c = z;
	}

	public String toString()
	{
		return this.field_75839_a + ", " + this.field_75837_b + ", " + this.field_75838_c;
	}
}
