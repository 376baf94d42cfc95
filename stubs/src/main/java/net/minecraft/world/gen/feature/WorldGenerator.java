// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenerator: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Places a feature (a tree, plants, a lake...) into a world at a position. */
public abstract class WorldGenerator
{
	private final boolean doBlockNotify;

	public WorldGenerator()
	{
		this(false);
	}

	public WorldGenerator(boolean doBlockNotify)
	{
		this.doBlockNotify = doBlockNotify;
	}

	/** Places the feature; false when it does not fit there. */
	public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);

	/** Sets a block with metadata, telling the neighbours only when the generator was made to. */
	protected void func_150516_a(World world, int x, int y, int z, Block block, int meta)
	{
		world.func_147465_d(x, y, z, block, meta, this.doBlockNotify ? 3 : 2);
	}
}
