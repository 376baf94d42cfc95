// Stand-in for the host's net.minecraftforge.common.util.ForgeDirection: only what this mod calls, doing its plain work.
package net.minecraftforge.common.util;

/** The six block faces (in side-number order 0..5) and an unknown direction, with their unit offsets. */
public enum ForgeDirection
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	ForgeDirection(int x, int y, int z)
	{
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
	}
}
