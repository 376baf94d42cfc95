/*
 * Runs WorldGenTreeBase and WorldGenBigTrees with the Ginkgo log and leave blocks over a block
 * placed at y 149, then measures the shapes they leave. The base generator given 5 must make a
 * trunk of 5 to 7 logs under a leave block, with leaves beside it lower down. The big tree with
 * lockHeightLimit(10, 10) must make exactly 10 logs under a leave block. With nothing placed below
 * at x 80, both generators return false and that spot stays Blocks.field_150350_a.
 */
package project.studio.manametalmod.tree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import standin.StandInServer;

public class TreeGenTest
{
	@Test
	public void generatorsGrowATrunkUnderLeavesOnGroundOnly()
	{
		StandInServer.start(false);
		World world = StandInServer.getPlayer().field_70170_p;
		TreeItems tree = ItemCraft10.Ginkgo;
		int y = 150;
		world.func_147449_b(0, y - 1, 0, Blocks.field_150349_c);
		assertTrue(new WorldGenTreeBase(true, 5, 0, 0, false, tree.log, tree.leave).func_76484_a(world, new Random(1), 0, y, 0));
		int top = y;
		// This climbs while the block is the log, so top stops at the first other block and top -
		// y is the trunk height.
		while (world.func_147439_a(0, top, 0) == tree.log)
		{
			top++;
		}
		// The bounds allow the 5 passed in plus up to 2.
		assertTrue(top - y >= 5 && top - y <= 7);
		assertSame(tree.leave, world.func_147439_a(0, top, 0));
		// This point is two blocks beside the trunk and three below the first non-log block.
		assertSame(tree.leave, world.func_147439_a(2, top - 3, 0));

		world.func_147449_b(40, y - 1, 0, Blocks.field_150346_d);
		// lockHeightLimit returns the generator itself, so func_76484_a can be chained onto it;
		// with both limits at 10, logs must fill y through y + 9.
		assertTrue(new WorldGenBigTrees(tree.log, tree.leave, 0, 0).lockHeightLimit(10, 10).func_76484_a(world, new Random(2), 40, y, 0));
		for (int dy = 0; dy < 10; dy++)
		{
			assertSame(tree.log, world.func_147439_a(40, y + dy, 0));
		}
		assertSame(tree.leave, world.func_147439_a(40, y + 10, 0));

		// Nothing to stand on: no tree, nothing placed.
		assertFalse(new WorldGenBigTrees(tree.log, tree.leave, 0, 0).func_76484_a(world, new Random(3), 80, y, 0));
		// Both generators get seed 3 at the same bare spot, and the check after them shows neither
		// placed a block at (80, y, 0).
		assertFalse(new WorldGenTreeBase(false, 4, 0, 0, false, tree.log, tree.leave).func_76484_a(world, new Random(3), 80, y, 0));
		assertSame(Blocks.field_150350_a, world.func_147439_a(80, y, 0));
	}
}
