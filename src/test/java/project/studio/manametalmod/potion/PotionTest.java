/*
 * JUnit tests for PotionEffectM3's timed, stacking levels on players and mobs, and for
 * PotionData's bonus lookups. Effects live in an entity's ManaMetalModRoot and count down as the
 * server ticks. getPotionLV returns -1 once an effect is gone.
 */
package project.studio.manametalmod.potion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import standin.StandInServer;

public class PotionTest
{
	@Test
	public void aTimedEffectCountsDownOnTheTicksAndEnds()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Two time units at level 1: after 20 ticks TIME reads 1, and after 20 more the effect is
		// gone, so each unit lasts 20 ticks.
		PotionEffectM3.addPotion(player, PotionM3.potionWarm, 2, 1);

		StandInServer.tick(20);
		assertEquals(1, PotionEffectM3.getPotionEffectM3(root, PotionM3.potionWarm).TIME);
		assertEquals(1, PotionEffectM3.getPotionLV(player, PotionM3.potionWarm));
		StandInServer.tick(20);
		assertFalse(PotionEffectM3.isPotion(root, PotionM3.potionWarm));
		assertEquals(-1, PotionEffectM3.getPotionLV(player, PotionM3.potionWarm));
	}

	@Test
	public void levelsStackToTheirCapAndEachCastCountsOnce()
	{
		StandInServer.start(false);
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		// Five stacking casts with a cap of 3 leave level 3, and a single reduce brings it down to
		// 2.
		for (int s = 0; s < 5; s++)
		{
			PotionEffectM3.addPotionUpLV(root, PotionM3.potionDefensiveStrategy, 10, 3);
		}
		assertEquals(3, PotionEffectM3.getPotionLV(root, PotionM3.potionDefensiveStrategy));
		PotionEffectM3.reducePotionLV(root, PotionM3.potionDefensiveStrategy);
		assertEquals(2, PotionEffectM3.getPotionLV(root, PotionM3.potionDefensiveStrategy));

		// A mob keeps its effects in its data root as well, counted down as it ticks in the world.
		EntitySkeleton mob = new EntitySkeleton(StandInServer.getPlayer().field_70170_p);
		mob.func_70107_b(StandInServer.getPlayer().field_70165_t + 40, StandInServer.getPlayer().field_70163_u, StandInServer.getPlayer().field_70161_v);
		StandInServer.getPlayer().field_70170_p.func_72838_d(mob);
		// Three casts on the mob, two sharing 7L and one with 8L, with an expected level of 1
		// after all of them.
		PotionEffectM3.addPotionUpLVDataUUIDVerify(mob, PotionM3.potionAssassinationMark, 10, 1, 4, 7L);
		PotionEffectM3.addPotionUpLVDataUUIDVerify(mob, PotionM3.potionAssassinationMark, 10, 1, 4, 7L);
		PotionEffectM3.addPotionUpLVDataUUIDVerify(mob, PotionM3.potionAssassinationMark, 10, 1, 4, 8L);
		assertEquals(1, PotionEffectM3.getPotionLV(mob, PotionM3.potionAssassinationMark));
		assertTrue(PotionEffectM3.isPotion(mob, PotionM3.potionAssassinationMark));
		// Two hundred ticks cover 10 units at the 20 ticks per unit seen in the first test.
		StandInServer.tick(200);
		assertFalse(PotionEffectM3.isPotion(mob, PotionM3.potionAssassinationMark));
	}

	@Test
	public void effectsGiveTheirExperienceAndTreasureBonus()
	{
		// Holy Scriptures at level 2 gives an experience base of 0.24, within 1e-6.
		assertEquals(0.24F, PotionData.getXPBase(new PotionEffectM3(PotionM3.potionHolyScriptures, 10, 2)), 1e-6F);
		// potionCofe together with potionGrass gives a drop bonus of 35.
		assertEquals(35, PotionData.getDrop(PotionM3.potionCofe, PotionM3.potionGrass));
	}
}
