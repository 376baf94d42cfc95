package project.studio.manametalmod.tree;

import net.minecraft.block.Block;

/**
 * A big pine: a trunk two blocks wide and 14 to 23 tall, with a cone of leaves up to 4 blocks out.
 */
public class WorldGenMegaPineTreeM3 extends WorldGenPineTree
{
	public WorldGenMegaPineTreeM3(Block log, Block leave, int metaWood, int metaLeaves)
	{
		// Trunk width 2, height 14 plus 0 to 9, leaf radius 4.
		super(log, leave, metaWood, metaLeaves, 2, 14, 10, 4);
	}
}
