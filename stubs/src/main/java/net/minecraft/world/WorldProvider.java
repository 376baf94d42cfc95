// Stand-in for the host's net.minecraft.world.WorldProvider: only what this mod calls, doing its plain work.
package net.minecraft.world;

import net.minecraft.init.Blocks;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

/** What makes a dimension what it is: its id, biomes, terrain maker, sky and time of day. */
public abstract class WorldProvider
{
	public World field_76579_a;
	public WorldType field_76577_b = WorldType.field_77137_b;
	public WorldChunkManager field_76578_c;
	/** Whether water evaporates and beds explode here. */
	public boolean field_76575_d;
	/** Whether the dimension has no sky (and so no sky light). */
	public boolean field_76576_e;
	public int field_76574_g;

	/** Ties the provider to its world and sets up the biomes. */
	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
		this.func_76572_b();
	}

	/** Stand-in internal: sets the dimension id before the provider is tied to a world. */
	public void setDimension(int dimension)
	{
		this.field_76574_g = dimension;
	}

	/** Sets up the biomes of the dimension. */
	protected void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManager();
	}

	/** The terrain maker of the dimension; null leaves new chunks empty. */
	public IChunkProvider func_76555_c()
	{
		return null;
	}

	public abstract String func_80007_l();

	/** Whether the block at the top of the column is one a player may spawn on (grass). */
	public boolean func_76566_a(int x, int z)
	{
		int y = this.field_76579_a.func_72976_f(x, z);
		return y > 0 && this.field_76579_a.func_147439_a(x, y - 1, z) == Blocks.field_150349_c;
	}

	/** The position of the sun and moon, from 0 to 1 over a day of 24000 ticks (0 at noon). */
	public float func_76563_a(long worldTime, float partialTicks)
	{
		// The angle grows in a straight line over the day here; Minecraft bends it with a cosine,
		// so it moves at an uneven pace.
		float angle = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if (angle < 0.0F)
		{
			angle += 1.0F;
		}
		if (angle > 1.0F)
		{
			angle -= 1.0F;
		}
		return angle;
	}

	/** How bright the sun is now: 1 at noon, 0 at night. */
	public float getSunBrightnessFactor(float partialTicks)
	{
		long time = this.field_76579_a == null ? 0L : this.field_76579_a.getWorldTime();
		float angle = this.func_76563_a(time, partialTicks);
		float light = (float) Math.cos(angle * Math.PI * 2.0D) * 2.0F + 0.5F;
		return Math.max(0.0F, Math.min(1.0F, light));
	}

	/** The colour of the fog, darker at night. */
	public Vec3 func_76562_b(float celestialAngle, float partialTicks)
	{
		float light = Math.max(0.0F, Math.min(1.0F, (float) Math.cos(celestialAngle * Math.PI * 2.0D) * 2.0F + 0.5F));
		return Vec3.func_72443_a(0.75D * (light * 0.94F + 0.06F), 0.85D * (light * 0.94F + 0.06F), 1.0D * (light * 0.91F + 0.09F));
	}

	public boolean func_76567_e()
	{
		return true;
	}

	public float func_76571_f()
	{
		return 128.0F;
	}

	/** The usual height of the ground, where players spawn. */
	public int func_76557_i()
	{
		return 64;
	}

	/** Where arrivals through the dimension's entrance are placed; null when it has none. */
	public ChunkCoordinates func_76554_h()
	{
		return null;
	}
}
