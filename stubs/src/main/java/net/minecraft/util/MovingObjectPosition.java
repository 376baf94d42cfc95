// Stand-in for the host's net.minecraft.util.MovingObjectPosition: only what this mod calls, doing its plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** The result of a ray trace: a block face, an entity, or nothing. */
public class MovingObjectPosition
{
	public enum MovingObjectType
	{
		MISS, BLOCK, ENTITY
	}

	public MovingObjectType field_72313_a;
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	/** The side of the block that was hit (0 down .. 5 east), -1 when not a block. */
	public int field_72310_e;
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit)
	{
		this(x, y, z, side, hit, true);
	}

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit, boolean isBlock)
	{
		this.field_72313_a = isBlock ? MovingObjectType.BLOCK : MovingObjectType.MISS;
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
		this.field_72310_e = side;
		this.field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
	}

	public MovingObjectPosition(Entity entity, Vec3 hit)
	{
		this.field_72313_a = MovingObjectType.ENTITY;
		this.field_72308_g = entity;
		// Minecraft leaves the side at 0 for an entity hit; this stub sets -1.
		this.field_72310_e = -1;
		this.field_72307_f = hit;
	}

	public MovingObjectPosition(Entity entity)
	{
		this(entity, Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
	}

	@Override
	public String toString()
	{
		return "HitResult{type=" + this.field_72313_a + ", x=" + this.field_72311_b + ", y=" + this.field_72312_c + ", z=" + this.field_72309_d + ", side=" + this.field_72310_e
				+ ", pos=" + this.field_72307_f + ", entity=" + this.field_72308_g + "}";
	}
}
