// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenSavannaTree: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** An acacia tree: a trunk of 5 to 7 acacia logs with a wide flat crown. */
public class WorldGenSavannaTree extends WorldGenAbstractTree
{
	public WorldGenSavannaTree(boolean doBlockNotify)
	{
		super(doBlockNotify);
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// Minecraft draws nextInt(3) twice here, for 5 to 9 logs.
		return this.growTree(world, x, y, z, Blocks.field_150363_s, 0, Blocks.field_150361_u, 0, 5 + random.nextInt(3), 3, 1);
	}
}
