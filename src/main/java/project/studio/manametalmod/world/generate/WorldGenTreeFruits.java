package project.studio.manametalmod.world.generate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import project.studio.manametalmod.tree.WorldGenTreeBase;

/**
 * A small round tree that bears fruit: after the tree is grown, a fruit block hangs under one in
 * four of the crown's leaves that have air below them.
 */
public class WorldGenTreeFruits extends WorldGenTreeBase
{
	protected final Block treeFruits;

	public WorldGenTreeFruits(boolean doBlockNotify, int minTreeHeight, int metaWood, int metaLeaves, boolean vinesGrow, Block log, Block leave,
			Block treeFruits)
	{
		super(doBlockNotify, minTreeHeight, metaWood, metaLeaves, vinesGrow, log, leave);
		this.treeFruits = treeFruits;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// A tree that fails to grow gets no fruit.
		if (!super.func_76484_a(world, random, x, y, z))
		{
			return false;
		}
		// With no fruit block this is a plain tree.
		if (this.treeFruits != null)
		{
			// The crown is at most minTreeHeight + 2 above the ground and two blocks wide each way.
			for (int dy = 1; dy <= this.minTreeHeight + 2; dy++)
			{
				for (int dx = -2; dx <= 2; dx++)
				{
					for (int dz = -2; dz <= 2; dz++)
					{
						// Any block equal to this.leave counts, so leaves of a nearby tree inside
						// the 5 x 5 area can bear fruit too. Random is drawn only for spots that
						// qualify.
						if (world.func_147439_a(x + dx, y + dy, z + dz) == this.leave && world.func_147437_c(x + dx, y + dy - 1, z + dz)
								&& random.nextInt(4) == 0)
						{
							// The fruit takes the air block under the leaf, with metadata 0.
							this.func_150516_a(world, x + dx, y + dy - 1, z + dz, this.treeFruits, 0);
						}
					}
				}
			}
		}
		return true;
	}
}
