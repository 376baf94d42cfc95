/*
 * Runs the server tick handler and checks two of its jobs: ticking queued world missions until
 * they expire, and tracking the light a player carries when dynamic lighting is on. Each test
 * starts the server with StandInServer.start(false) and drives it with StandInServer.tick.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.WorldTickMission;
import standin.StandInServer;

public class EventTickServerTest
{
	@Test
	public void worldTicksRunAMissionUntilItsLifeIsOverThenFinishIt()
	{
		StandInServer.start(false);
		final int[] updates = new int[2];
		// A life of 3 with anonymous update and finish overrides that only count calls, so the
		// assertions see how often the queue invokes each.
		WorldTickMission mission = new WorldTickMission(StandInServer.getPlayer(), 3)
		{
			@Override
			public void update()
			{
				updates[0]++;
			}

			@Override
			public void finish()
			{
				updates[1]++;
			}
		};
		EventTickServer.tickMission.add(mission);

		StandInServer.tick(10);

		// Ten ticks are more than enough; the counts fix the rule that a life of 3 gives 4
		// updates, then exactly one finish and removal from the queue.
		assertEquals(4, updates[0]);
		assertEquals(1, updates[1]);
		assertFalse(EventTickServer.tickMission.contains(mission));
	}

	@Test
	public void withDynamicLightingAPlayerHoldingATorchCarriesItsLight()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		boolean lighting = M3Config.DynamicLighting;
		// M3Config.DynamicLighting is static, so its old value is saved and put back in the
		// finally block to keep other tests unaffected.
		M3Config.DynamicLighting = true;
		try
		{
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Item.func_150898_a(Blocks.field_150478_aa)));
			StandInServer.tick(1);
			// The light map is keyed by the player's name, so clearing the slot must remove the
			// key outright, not just lower the value below 14.
			assertEquals(Integer.valueOf(14), EventLightSoure.lightValue.get(player.func_70005_c_()));

			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			StandInServer.tick(1);
			assertFalse(EventLightSoure.lightValue.containsKey(player.func_70005_c_()));
		}
		finally
		{
			M3Config.DynamicLighting = lighting;
		}
	}
}
