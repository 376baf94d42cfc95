package project.studio.manametalmod.tree;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A pine: a straight trunk with a cone of leaves that narrows to a single leaf above its top; the
 * rings of leaves alternate between a wide and a narrow one, like a spruce.
 */
public class WorldGenPineTree extends WorldGenAbstractTree
{
	protected final Block log;
	protected final Block leave;
	protected final int metaWood;
	protected final int metaLeaves;
	protected final int trunkWidth;
	protected final int minHeight;
	protected final int heightRange;
	protected final int maxRadius;

	public WorldGenPineTree(Block log, Block leave, int metaWood, int metaLeaves)
	{
		// Trunk width 1, height 7 to 10, leaf radius 2.
		this(log, leave, metaWood, metaLeaves, 1, 7, 4, 2);
	}

	protected WorldGenPineTree(Block log, Block leave, int metaWood, int metaLeaves, int trunkWidth, int minHeight, int heightRange, int maxRadius)
	{
		super(false);
		this.log = log;
		this.leave = leave;
		this.metaWood = metaWood;
		this.metaLeaves = metaLeaves;
		this.trunkWidth = trunkWidth;
		this.minHeight = minHeight;
		this.heightRange = heightRange;
		this.maxRadius = maxRadius;
	}

	/** The trunk stands at (x, y, z) (its north-west column when wider than one) on the ground at y - 1. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// heightRange must be at least 1; heights run from minHeight to minHeight + heightRange -
		// 1.
		int height = this.minHeight + random.nextInt(this.heightRange);
		// The top leaf is at y + height, one block above the last log.
		if (y < 1 || y + height + 1 >= 256)
		{
			return false;
		}
		for (int tx = 0; tx < this.trunkWidth; tx++)
		{
			for (int tz = 0; tz < this.trunkWidth; tz++)
			{
				if (!WorldGenTreeBase.isSoil(world.func_147439_a(x + tx, y - 1, z + tz)))
				{
					return false;
				}
				// Every column of a wide trunk needs soil under it and free space for its full
				// height.
				for (int dy = 0; dy < height; dy++)
				{
					if (!WorldGenTreeBase.canTreeGrowInto(world.func_147439_a(x + tx, y + dy, z + tz)))
					{
						return false;
					}
				}
			}
		}
		// Leaves start at a third of the height; the radius shrinks towards the top.
		int bottom = y + height / 3;
		int top = y + height;
		for (int ly = bottom; ly <= top; ly++)
		{
			// Runs from maxRadius at the bottom to 0 at the top. Height 9 with maxRadius 2 puts
			// bottom at y + 3 with radius 2; at y + 6 it is 1, and that odd ring drops to 0.
			int radius = (top - ly) * this.maxRadius / Math.max(1, top - bottom);
			if ((top - ly) % 2 == 1)
			{
				radius = Math.max(0, radius - 1);
			}
			// Covers the trunk's width plus radius on every side.
			for (int dx = -radius; dx < radius + this.trunkWidth; dx++)
			{
				for (int dz = -radius; dz < radius + this.trunkWidth; dz++)
				{
					// Distance out from the trunk's edge; 0 anywhere within the trunk's width.
					int ox = dx < 0 ? -dx : Math.max(0, dx - this.trunkWidth + 1);
					int oz = dz < 0 ? -dz : Math.max(0, dz - this.trunkWidth + 1);
					// A diamond one block wider than radius, without the far corner where both
					// offsets equal radius. Radius 1 gives a plus shape, and radius 0 gives only
					// the trunk columns.
					if (ox + oz > radius + 1 || ox == radius && oz == radius && radius > 0)
					{
						continue;
					}
					if (WorldGenTreeBase.canTreeGrowInto(world.func_147439_a(x + dx, ly, z + dz)))
					{
						this.func_150516_a(world, x + dx, ly, z + dz, this.leave, this.metaLeaves);
					}
				}
			}
		}
		// The logs go last so they replace the leaves placed in the trunk columns.
		for (int tx = 0; tx < this.trunkWidth; tx++)
		{
			for (int tz = 0; tz < this.trunkWidth; tz++)
			{
				for (int dy = 0; dy < height; dy++)
				{
					this.func_150516_a(world, x + tx, y + dy, z + tz, this.log, this.metaWood);
				}
			}
		}
		return true;
	}
}
