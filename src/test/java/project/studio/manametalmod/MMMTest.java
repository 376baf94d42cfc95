/*
 * Checks MMM's entity searches by range and kind, teleporting to an entity in another dimension,
 * and the random pick from a list. Before each test the player stands at (0.5, 100, 0.5), and each
 * test places what it needs through spawn.
 */
package project.studio.manametalmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.junit.Before;
import org.junit.Test;

import project.studio.manametalmod.api.IFriendly;
import standin.StandInServer;

public class MMMTest
{
	/** A summon on the players' side. */
	public static class Friend extends EntityCreature implements IFriendly
	{
		public Friend(World world)
		{
			super(world);
		}
	}

	private EntityPlayerMP player;
	private World world;

	@Before
	public void start()
	{
		StandInServer.start(false);
		this.player = StandInServer.getPlayer();
		this.world = this.player.field_70170_p;
		this.player.func_70107_b(0.5D, 100.0D, 0.5D);
	}

	/**
	 * Sets the position before adding the entity to the world, so it appears where the test
	 * measures from, and returns the same entity so one call builds, places and keeps it.
	 */
	private <T extends EntityLivingBase> T spawn(T entity, World world, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	@Test
	public void searchesKeepTheRangeAndTheKind()
	{
		// Seen from the player at x 0.5, near is 3 blocks away along x, far is 20 blocks and
		// friend is 2 blocks along z. A radius of 5 therefore holds near and friend, while 30
		// holds all three.
		EntitySkeleton near = spawn(new EntitySkeleton(this.world), this.world, 3.5D, 100.0D, 0.5D);
		EntitySkeleton far = spawn(new EntitySkeleton(this.world), this.world, 20.5D, 100.0D, 0.5D);
		Friend friend = spawn(new Friend(this.world), this.world, 0.5D, 100.0D, 2.5D);

		// Mobs leave out the searcher, players and the friendly.
		assertEquals(Arrays.asList(near), MMM.findMobs(this.player, 5.0D));
		// Compared as sets so the order of the result does not matter; the searching player is not
		// in it.
		assertEquals(new HashSet<EntityLivingBase>(Arrays.asList(near, friend)), new HashSet<EntityLivingBase>(MMM.findLivingBase(this.player, 5.0D)));
		assertEquals(Arrays.asList(this.player), MMM.findPlayers(near, 5.0D));
		assertEquals(2, MMM.findTypeEntity(this.world, EntitySkeleton.class, 0.5D, 100.0D, 0.5D, 30.0D).size());
		assertTrue(MMM.findMobs(this.world, 0.5D, 100.0D, 0.5D, 30.0D).contains(far));

		// With this capabilities flag set, the player must be dropped from the search; it is
		// cleared again so the other tests see the player as before.
		this.player.field_71075_bZ.field_75098_d = true;
		assertTrue(MMM.findPlayersNoCreate(near, 5.0D).isEmpty());
		this.player.field_71075_bZ.field_75098_d = false;
	}

	@Test
	public void teleportToAnEntityInAnotherDimensionTakesThePlayerThere()
	{
		// Registered only when absent, with provider type 0, so a second run in the same session
		// does not register the dimension twice.
		int dim = -77;
		if (!DimensionManager.isDimensionRegistered(dim))
			DimensionManager.registerDimension(dim, 0);
		WorldServer other = StandInServer.getServer().func_71218_a(dim);
		EntitySkeleton target = spawn(new EntitySkeleton(other), other, 100.5D, 70.0D, -40.5D);

		MMM.teleport(this.player, target);

		assertSame(other, this.player.field_70170_p);
		assertEquals(dim, MMM.getDimensionID(this.player.field_70170_p));
		assertTrue(other.field_73010_i.contains(this.player));
		assertEquals(100.5D, this.player.field_70165_t, 1.0E-6D);
		assertEquals(70.0D, this.player.field_70163_u, 1.0E-6D);
		assertEquals(-40.5D, this.player.field_70161_v, 1.0E-6D);
	}

	@Test
	public void getRandomItemFromListGivesEachItemAndNullWhenEmpty()
	{
		assertNull(MMM.getRandomItemFromList(new ArrayList<String>()));
		List<String> list = Arrays.asList("a", "b", "c");
		Set<String> seen = new HashSet<String>();
		// With three items and 200 draws, some item is missed with a chance of at most 3 ×
		// (2/3)^200, so all three should show up.
		for (int i = 0; i < 200; i++)
			seen.add(MMM.getRandomItemFromList(list));
		assertEquals(new HashSet<String>(list), seen);
	}
}
