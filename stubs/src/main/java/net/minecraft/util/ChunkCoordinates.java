// Stand-in for the host's net.minecraft.util.ChunkCoordinates: only what this mod calls, doing its plain work.
package net.minecraft.util;

/** An integer block position. */
public class ChunkCoordinates implements Comparable
{
	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates()
	{
	}

	public ChunkCoordinates(int x, int y, int z)
	{
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}

	public ChunkCoordinates(ChunkCoordinates other)
	{
		this(other.field_71574_a, other.field_71572_b, other.field_71573_c);
	}

	public void func_71571_b(int x, int y, int z)
	{
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ChunkCoordinates))
		{
			return false;
		}
		ChunkCoordinates other = (ChunkCoordinates) obj;
		return this.field_71574_a == other.field_71574_a && this.field_71572_b == other.field_71572_b && this.field_71573_c == other.field_71573_c;
	}

	@Override
	public int hashCode()
	{
		// This stub hashes a position as (x*31 + y)*31 + z, so (1, 2, 3) gives 1056; the game's
		// own ChunkCoordinates computes its hash differently, so values will not match, though
		// equal positions still hash alike in both.
		return (this.field_71574_a * 31 + this.field_71572_b) * 31 + this.field_71573_c;
	}

	@Override
	public int compareTo(Object obj)
	{
		ChunkCoordinates other = (ChunkCoordinates) obj;
		if (this.field_71572_b != other.field_71572_b)
		{
			return this.field_71572_b - other.field_71572_b;
		}
		if (this.field_71573_c != other.field_71573_c)
		{
			return this.field_71573_c - other.field_71573_c;
		}
		return this.field_71574_a - other.field_71574_a;
	}

	@Override
	public String toString()
	{
		return "Pos{x=" + this.field_71574_a + ", y=" + this.field_71572_b + ", z=" + this.field_71573_c + "}";
	}
}
