package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;

/**
 * A point or direction in the world whose add changes it in place (copy first to keep it).
 */
public class Vector3
{
	public double x;
	public double y;
	public double z;

	public Vector3(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The entity's position. */
	public static Vector3 fromEntity(Entity entity)
	{
		return new Vector3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	/** The middle of the entity's height above its position. */
	public static Vector3 fromEntityCenter(Entity entity)
	{
		// For an entity 1.8 high at y 64 this gives y 64.9.
		return new Vector3(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.5D, entity.field_70161_v);
	}

	public Vector3 copy()
	{
		return new Vector3(this.x, this.y, this.z);
	}

	/**
	 * Returns this rather than a new vector, so chained adds build on one another.
	 */
	public Vector3 add(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
}
