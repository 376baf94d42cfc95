/*
 * Checks the dimension with id M3Config.WorldGardenID. The first test checks that it is registered
 * and that the server's world for it has a WorldGarden provider named "WorldGarden", whose
 * func_76563_a gives 0 at 6000. That world must hold Blocks.field_150357_h at y 0 and
 * WorldGarden.blockGardenStone at y 30, and WorldGarden.biome must pick WorldGarden.tree or
 * bigtree. The second test right-clicks a WorldGarden.BlockGardenPortals and expects the player to
 * arrive in that world just above its func_72976_f height.
 */
package project.studio.manametalmod.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import project.studio.manametalmod.config.M3Config;
import standin.StandInServer;

public class WorldGardenTest
{
	@Test
	public void theGardenDimensionIsRegisteredAndItsProviderMakesGardenGroundUnderAFixedSky()
	{
		StandInServer.start(false);
		assertTrue(DimensionManager.isDimensionRegistered(M3Config.WorldGardenID));

		WorldServer garden = StandInServer.getServer().func_71218_a(M3Config.WorldGardenID);
		assertTrue(garden.field_73011_w instanceof WorldGarden);
		assertEquals("WorldGarden", garden.field_73011_w.func_80007_l());
		// Only the value at 6000 is tried here, not other times.
		assertEquals(0.0F, garden.field_73011_w.func_76563_a(6000L, 0.0F), 0.0F);
		assertSame(Blocks.field_150357_h, garden.func_147439_a(8, 0, 8));
		assertSame(WorldGarden.blockGardenStone, garden.func_147439_a(8, 30, 8));
		// Its biome grows the violet trees WorldGarden.init makes.
		WorldGenAbstractTree tree = WorldGarden.biome.func_150567_a(new Random(0L));
		assertTrue(tree == WorldGarden.tree || tree == WorldGarden.bigtree);
	}

	@Test
	public void theGardenPortalSetsThePlayerOnTheGardensGroundWhereNoChunkWasLoadedYet()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		// The portal is placed at a far x and z, so the garden columns it leads to sit well away
		// from the spawn.
		player.field_70170_p.func_147449_b(4000, 4, 4000, WorldGarden.BlockGardenPortals);
		player.rightClickBlock(4000, 4, 4000, 1, 0.5F, 0.5F, 0.5F);

		WorldServer garden = StandInServer.getServer().func_71218_a(M3Config.WorldGardenID);
		assertSame(garden, player.field_70170_p);
		// The expected y is func_72976_f at the same x and z plus one, compared after truncating
		// to an int: a height of 64 needs the player at 65.x.
		assertEquals(garden.func_72976_f(4000, 4000) + 1, (int) player.field_70163_u);
		assertTrue(player.field_70163_u > 50);
	}
}
