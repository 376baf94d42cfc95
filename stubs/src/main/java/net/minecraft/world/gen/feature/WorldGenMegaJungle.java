// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenMegaJungle: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A big jungle tree: a two-by-two trunk of the base height plus up to the extra height, with a round crown. */
public class WorldGenMegaJungle extends WorldGenAbstractTree
{
	private final int baseHeight;
	private final int extraHeight;
	private final int woodMetadata;
	private final int leavesMetadata;

	public WorldGenMegaJungle(boolean doBlockNotify, int baseHeight, int extraHeight, int woodMetadata, int leavesMetadata)
	{
		super(doBlockNotify);
		this.baseHeight = baseHeight;
		this.extraHeight = extraHeight;
		this.woodMetadata = woodMetadata;
		this.leavesMetadata = leavesMetadata;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		// Minecraft adds another 0 to 2 and draws the extra only when it is over 1.
		int height = this.baseHeight + (this.extraHeight > 0 ? random.nextInt(this.extraHeight) : 0);
		return this.growTree(world, x, y, z, Blocks.field_150364_r, this.woodMetadata, Blocks.field_150362_t, this.leavesMetadata, height, 4, 2);
	}
}
