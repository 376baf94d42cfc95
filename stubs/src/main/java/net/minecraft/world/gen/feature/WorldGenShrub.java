// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenShrub: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A bush: one log with a small mound of leaves around it. */
public class WorldGenShrub extends WorldGenAbstractTree
{
	private final int logMetadata;
	private final int leavesMetadata;

	public WorldGenShrub(int logMetadata, int leavesMetadata)
	{
		super(false);
		this.logMetadata = logMetadata;
		this.leavesMetadata = leavesMetadata;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		return this.growTree(world, x, y, z, Blocks.field_150364_r, this.logMetadata, Blocks.field_150362_t, this.leavesMetadata, 1, 2, 1);
	}
}
