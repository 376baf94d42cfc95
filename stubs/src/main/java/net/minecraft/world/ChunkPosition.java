// Stand-in for the host's net.minecraft.world.ChunkPosition: only what this mod calls, doing its plain work.
package net.minecraft.world;

/** An immutable integer block position, used as the key of a chunk's tile entity map. */
public class ChunkPosition
{
	public final int field_151329_a;
	public final int field_151327_b;
	public final int field_151328_c;

	public ChunkPosition(int x, int y, int z)
	{
		this.field_151329_a = x;
		this.field_151327_b = y;
		this.field_151328_c = z;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ChunkPosition))
		{
			return false;
		}
		ChunkPosition other = (ChunkPosition) obj;
		return other.field_151329_a == this.field_151329_a && other.field_151327_b == this.field_151327_b && other.field_151328_c == this.field_151328_c;
	}

	@Override
	public int hashCode()
	{
		return (this.field_151329_a * 8976890 + this.field_151327_b * 981131) + this.field_151328_c;
	}
}
