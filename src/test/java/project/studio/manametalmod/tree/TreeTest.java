package project.studio.manametalmod.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.world.WorldGarden;
import standin.StandInServer;

public class TreeTest
{
	@Test
	public void aSpecialSaplingGivenBonemealUntilGrownPlacesTheBaseSchematicTree()
	{
		StandInServer.start(false);
		World world = StandInServer.getPlayer().field_70170_p;
		Block sapling = GameRegistry.findBlock(MMM.MODID, "treesapling_violet");
		// On the flat overworld's grass (its top is y 3).
		world.func_147449_b(20, 4, 20, sapling);
		IGrowable growable = (IGrowable) sapling;
		// At most 20 rounds, ending as soon as the sapling is gone. The second check takes the
		// world's random, so a round may do nothing.
		for (int i = 0; i < 20 && world.func_147439_a(20, 4, 20) == sapling; i++)
		{
			// What bone meal does to a block it is used on.
			if (growable.func_149851_a(world, 20, 4, 20, false) && growable.func_149852_a(world, world.field_73012_v, 20, 4, 20))
			{
				growable.func_149853_b(world, world.field_73012_v, 20, 4, 20);
			}
		}

		assertSame(WorldGarden.treeViolet.log, world.func_147439_a(20, 4, 20));
		// Counts leaves in the 5x5 around the trunk from y 4 to 19. A 5x5 layer less 4 corners and
		// the trunk is 20, a 3x3 less the trunk is 8, and the cross is 5: 53 in all.
		int leaves = 0;
		for (int x = 18; x <= 22; x++)
			for (int y = 4; y < 20; y++)
				for (int z = 18; z <= 22; z++)
					if (world.func_147439_a(x, y, z) == WorldGarden.treeViolet.leave)
						leaves++;
		// The crown of trees/base.schematic: two 5x5 layers less corners and trunk, a 3x3 one, a cross.
		assertEquals(20 + 20 + 8 + 5, leaves);
	}
}
