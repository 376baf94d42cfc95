// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenCanopyTree: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A dark oak tree: a two-by-two trunk of 6 to 8 dark oak logs with a round crown. */
public class WorldGenCanopyTree extends WorldGenAbstractTree
{
	public WorldGenCanopyTree(boolean doBlockNotify)
	{
		super(doBlockNotify);
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		return this.growTree(world, x, y, z, Blocks.field_150363_s, 1, Blocks.field_150361_u, 1, 6 + random.nextInt(3), 3, 2);
	}
}
