package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * A place in a dimension. The empty location has every coordinate at 199999999, as Pos.
 */
public class Location
{
	public double X;
	public double Y;
	public double Z;
	public int DimensionID;

	public Location()
	{
		// The empty location lies in dimension 0.
		this(199999999, 199999999, 199999999, 0);
	}

	/** The block the entity stands in. */
	public Location(Entity entity)
	{
		// Coordinates are floored, so -0.5 becomes -1, not 0.
		this(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v),
				entity.field_70170_p.field_73011_w.field_76574_g);
	}

	public Location(double x, double y, double z, int dimensionID)
	{
		this.X = x;
		this.Y = y;
		this.Z = z;
		this.DimensionID = dimensionID;
	}

	public boolean isEmpty()
	{
		// Empty only when all three match the mark; a location with just X at 199999999 is not
		// empty.
		return this.X == 199999999 && this.Y == 199999999 && this.Z == 199999999;
	}
}
