// Stand-in for the host's net.minecraft.util.AxisAlignedBB: only what this mod calls, doing its plain work.
package net.minecraft.util;

/** An axis-aligned box from (min) to (max). */
public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.setBounds(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** Sets all six bounds of this box and returns it. */
	public AxisAlignedBB setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
		return this;
	}

	/** A copy grown by the given amounts on both sides of each axis. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		// Returns a new box, unlike Minecraft, where this grows the box itself.
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** A copy stretched towards the given offset (the negative side grows for negative amounts). */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		double minX = this.field_72340_a, minY = this.field_72338_b, minZ = this.field_72339_c;
		double maxX = this.field_72336_d, maxY = this.field_72337_e, maxZ = this.field_72334_f;
		if (x < 0.0D) minX += x; else maxX += x;
		if (y < 0.0D) minY += y; else maxY += y;
		if (z < 0.0D) minZ += z; else maxZ += z;
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** A copy moved by the given amounts. */
	public AxisAlignedBB offset(double x, double y, double z)
	{
		// Returns a new box, unlike Minecraft, where offset moves the box itself.
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public AxisAlignedBB copy()
	{
		return new AxisAlignedBB(this.field_72340_a, this.field_72338_b, this.field_72339_c, this.field_72336_d, this.field_72337_e, this.field_72334_f);
	}

	/** True when the two boxes overlap with a volume (touching faces do not count). */
	public boolean intersects(AxisAlignedBB other)
	{
		return other.field_72336_d > this.field_72340_a && other.field_72340_a < this.field_72336_d
				&& other.field_72337_e > this.field_72338_b && other.field_72338_b < this.field_72337_e
				&& other.field_72334_f > this.field_72339_c && other.field_72339_c < this.field_72334_f;
	}

	public boolean isVecInside(Vec3 v)
	{
		return v.field_72450_a > this.field_72340_a && v.field_72450_a < this.field_72336_d && v.field_72448_b > this.field_72338_b && v.field_72448_b < this.field_72337_e
				&& v.field_72449_c > this.field_72339_c && v.field_72449_c < this.field_72334_f;
	}

	/**
	 * Where the segment from start to end first enters this box, as a hit on the box (sides numbered
	 * 0 down, 1 up, 2 north, 3 south, 4 west, 5 east), or null when it misses.
	 */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end)
	{
		Vec3[] hits = new Vec3[] {
				start.intermediateWithY(end, this.field_72338_b), start.intermediateWithY(end, this.field_72337_e),
				start.intermediateWithZ(end, this.field_72339_c), start.intermediateWithZ(end, this.field_72334_f),
				start.intermediateWithX(end, this.field_72340_a), start.intermediateWithX(end, this.field_72336_d) };
		Vec3 best = null;
		int side = -1;
		for (int i = 0; i < 6; i++)
		{
			Vec3 v = hits[i];
			if (v == null || !onFace(v, i))
			{
				continue;
			}
			if (best == null || start.squareDistanceTo(v) < start.squareDistanceTo(best))
			{
				best = v;
				side = i;
			}
		}
		if (best == null)
		{
			return null;
		}
		return new MovingObjectPosition(0, 0, 0, side, best);
	}

	private boolean onFace(Vec3 v, int side)
	{
		boolean inX = v.field_72450_a >= this.field_72340_a && v.field_72450_a <= this.field_72336_d;
		boolean inY = v.field_72448_b >= this.field_72338_b && v.field_72448_b <= this.field_72337_e;
		boolean inZ = v.field_72449_c >= this.field_72339_c && v.field_72449_c <= this.field_72334_f;
		if (side < 2)
		{
			return inX && inZ;
		}
		if (side < 4)
		{
			return inX && inY;
		}
		return inY && inZ;
	}

	@Override
	public String toString()
	{
		return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
	}
}
