package project.studio.manametalmod.tree;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A big tree: a tall trunk, a few branches in the upper half with a cluster of leaves at each end,
 * and a round crown at the top. Its height is picked between minHeight and maxHeight.
 */
public class WorldGenBigTrees extends WorldGenAbstractTree
{
	protected final Block log;
	protected final Block leave;
	protected final int metaWood;
	protected final int metaLeaves;
	protected int minHeight = 6;
	protected int maxHeight = 14;

	public WorldGenBigTrees(Block log, Block leave, int metaWood, int metaLeaves)
	{
		super(false);
		this.log = log;
		this.leave = leave;
		this.metaWood = metaWood;
		this.metaLeaves = metaLeaves;
	}

	public WorldGenBigTrees setMinHeight(int minHeight)
	{
		this.minHeight = minHeight;
		// Max follows min upwards, so the nextInt bound in generation never drops below 1.
		this.maxHeight = Math.max(this.maxHeight, minHeight);
		return this;
	}

	/** Keeps the height between min and max. */
	public WorldGenBigTrees lockHeightLimit(int max, int min)
	{
		// A max below min is raised to min, giving one fixed height.
		this.maxHeight = Math.max(max, min);
		this.minHeight = min;
		return this;
	}

	/** The trunk stands at (x, y, z) on the ground at y - 1. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// Both ends are inclusive: min 6 and max 14 give heights 6 to 14.
		int height = this.minHeight + random.nextInt(this.maxHeight - this.minHeight + 1);
		// The crown grows with the tree: height 6 gives radius 3, height 14 gives radius 4.
		int radius = 2 + height / 6;
		// The crown is centred at the trunk top and reaches radius blocks higher, so that is
		// counted against the world top.
		if (y < 1 || y + height + radius >= 256 || !WorldGenTreeBase.isSoil(world.func_147439_a(x, y - 1, z)))
		{
			return false;
		}
		// Only the trunk column must be free; branches and leaves skip blocked spots instead of
		// failing the tree.
		for (int dy = 0; dy < height; dy++)
		{
			if (!WorldGenTreeBase.canTreeGrowInto(world.func_147439_a(x, y + dy, z)))
			{
				return false;
			}
		}
		// One branch for every 5 blocks of height, and at least one.
		int branches = Math.max(1, height / 5);
		for (int b = 0; b < branches; b++)
		{
			// One of the eight directions around the trunk; (0, 0) would go nowhere, so it is
			// turned towards +x.
			int dx = random.nextInt(3) - 1;
			int dz = random.nextInt(3) - 1;
			if (dx == 0 && dz == 0)
			{
				dx = 1;
			}
			// Starts in the upper half: height 14 gives y + 7 plus 0 to 4. Math.max keeps the
			// bound at 1 or more for short trees.
			int by = y + height / 2 + random.nextInt(Math.max(1, height / 2 - 2));
			int length = 2 + random.nextInt(2);
			int bx = x;
			int bz = z;
			// The branch rises one block every second step.
			for (int s = 1; s <= length; s++)
			{
				bx += dx;
				bz += dz;
				if (s % 2 == 0)
				{
					by++;
				}
				if (WorldGenTreeBase.canTreeGrowInto(world.func_147439_a(bx, by, bz)))
				{
					this.func_150516_a(world, bx, by, bz, this.log, this.metaWood);
				}
			}
			// A radius-2 cluster sits one block above the branch tip.
			this.leafBall(world, random, bx, by + 1, bz, 2);
		}
		this.leafBall(world, random, x, y + height - 1, z, radius);
		// The trunk goes in last so it overwrites any leaves or branch logs placed in its column.
		for (int dy = 0; dy < height; dy++)
		{
			this.func_150516_a(world, x, y + dy, z, this.log, this.metaWood);
		}
		return true;
	}

	/** A ball of leaves; a fifth of its outer shell is left out so it looks ragged. */
	protected void leafBall(World world, Random random, int cx, int cy, int cz, int radius)
	{
		for (int dx = -radius; dx <= radius; dx++)
		{
			for (int dy = -radius; dy <= radius; dy++)
			{
				for (int dz = -radius; dz <= radius; dz++)
				{
					int dist = dx * dx + dy * dy + dz * dz;
					// Points between (radius - 1)² and radius² are the shell. For radius 2,
					// distances² 2 to 4 each have a 1 in 5 chance of being dropped.
					if (dist > radius * radius || dist > (radius - 1) * (radius - 1) && random.nextInt(5) == 0)
					{
						continue;
					}
					if (WorldGenTreeBase.canTreeGrowInto(world.func_147439_a(cx + dx, cy + dy, cz + dz)))
					{
						this.func_150516_a(world, cx + dx, cy + dy, cz + dz, this.leave, this.metaLeaves);
					}
				}
			}
		}
	}
}
