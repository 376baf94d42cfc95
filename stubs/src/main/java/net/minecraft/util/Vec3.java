// Stand-in for the host's net.minecraft.util.Vec3: only what this mod calls, doing its plain work.
package net.minecraft.util;

/** A 3D vector of doubles. */
public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	/** The unit vector of this one, or the zero vector when this one is (almost) zero. */
	public Vec3 func_72432_b()
	{
		double len = Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
		if (len < 1.0E-4D)
		{
			return new Vec3(0.0D, 0.0D, 0.0D);
		}
		return new Vec3(this.field_72450_a / len, this.field_72448_b / len, this.field_72449_c / len);
	}

	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	public double func_72438_d(Vec3 other)
	{
		return Math.sqrt(squareDistanceTo(other));
	}

	/** Squared distance to another vector. */
	public double squareDistanceTo(Vec3 other)
	{
		double dx = other.field_72450_a - this.field_72450_a;
		double dy = other.field_72448_b - this.field_72448_b;
		double dz = other.field_72449_c - this.field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The point on the segment to end whose x is the given value, or null when it lies outside the segment. */
	public Vec3 intermediateWithX(Vec3 end, double x)
	{
		double d = end.field_72450_a - this.field_72450_a;
		if (d * d < 1.0E-7D)
		{
			return null;
		}
		double t = (x - this.field_72450_a) / d;
		return t >= 0.0D && t <= 1.0D ? lerp(end, t) : null;
	}

	/** The point on the segment to end whose y is the given value, or null when it lies outside the segment. */
	public Vec3 intermediateWithY(Vec3 end, double y)
	{
		double d = end.field_72448_b - this.field_72448_b;
		if (d * d < 1.0E-7D)
		{
			return null;
		}
		double t = (y - this.field_72448_b) / d;
		return t >= 0.0D && t <= 1.0D ? lerp(end, t) : null;
	}

	/** The point on the segment to end whose z is the given value, or null when it lies outside the segment. */
	public Vec3 intermediateWithZ(Vec3 end, double z)
	{
		double d = end.field_72449_c - this.field_72449_c;
		if (d * d < 1.0E-7D)
		{
			return null;
		}
		double t = (z - this.field_72449_c) / d;
		return t >= 0.0D && t <= 1.0D ? lerp(end, t) : null;
	}

	private Vec3 lerp(Vec3 end, double t)
	{
		return new Vec3(this.field_72450_a + (end.field_72450_a - this.field_72450_a) * t, this.field_72448_b + (end.field_72448_b - this.field_72448_b) * t,
				this.field_72449_c + (end.field_72449_c - this.field_72449_c) * t);
	}

	@Override
	public String toString()
	{
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
