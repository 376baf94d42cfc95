package project.studio.manametalmod.world.generate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import project.studio.manametalmod.tree.WorldGenTreeBase;

/**
 * A stalk of giant bamboo: a thin column of 10 to 17 jungle logs with tufts of jungle leaves around
 * its upper third and on its top.
 */
public class WorldGenBigBamboo extends WorldGenAbstractTree
{
	/** Metadata of the jungle wood and leaves. */
	private static final int JUNGLE = 3;

	public WorldGenBigBamboo()
	{
		super(false);
	}

	/** The stalk stands at (x, y, z) on the ground at y - 1. */
	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// nextInt(8) is 0 to 7, so the stalk is 10 to 17 blocks.
		int height = 10 + random.nextInt(8);
		// y >= 1 keeps the ground block inside the world. The + 1 keeps the top tuft below y 256.
		if (y < 1 || y + height + 1 >= 256 || !WorldGenTreeBase.isSoil(world.func_147439_a(x, y - 1, z)))
		{
			return false;
		}
		// Checks the stalk and the top tuft spot before anything is placed, so a refused stalk
		// leaves the world as it was. Side tufts are checked one by one in setLeaves.
		for (int dy = 0; dy <= height; dy++)
		{
			if (!WorldGenTreeBase.canTreeGrowInto(world.func_147439_a(x, y + dy, z)))
			{
				return false;
			}
		}
		for (int dy = 0; dy < height; dy++)
		{
			this.func_150516_a(world, x, y + dy, z, Blocks.field_150364_r, JUNGLE);
		}
		// A tuft on every other block of the upper third, then one on the top.
		for (int dy = height * 2 / 3; dy < height; dy += 2)
		{
			this.setLeaves(world, x + 1, y + dy, z);
			this.setLeaves(world, x - 1, y + dy, z);
			this.setLeaves(world, x, y + dy, z + 1);
			this.setLeaves(world, x, y + dy, z - 1);
		}
		this.setLeaves(world, x, y + height, z);
		return true;
	}

	/**
	 * Leaves go only where a tree may grow into the block, so they never replace other blocks.
	 */
	private void setLeaves(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (WorldGenTreeBase.canTreeGrowInto(block))
		{
			this.func_150516_a(world, x, y, z, Blocks.field_150362_t, JUNGLE);
		}
	}
}
