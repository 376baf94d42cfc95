// Stand-in for the host's net.minecraft.world.Teleporter: only what this mod calls, doing its plain work.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;

/** Places entities arriving in a world from another dimension. */
public class Teleporter
{
	/** A known portal: its position and when it was last used. */
	public class PortalPosition extends ChunkCoordinates
	{
		public long field_85087_d;

		public PortalPosition(int x, int y, int z, long lastUpdateTime)
		{
			super(x, y, z);
			this.field_85087_d = lastUpdateTime;
		}
	}

	protected final WorldServer field_85192_a;
	protected final Random field_77187_a;

	public Teleporter(WorldServer world)
	{
		this.field_85192_a = world;
		this.field_77187_a = new Random(world.func_72905_C());
	}

	/** Places the arriving entity; the plain teleporter leaves it at the coordinates it came from. */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
	}
}
