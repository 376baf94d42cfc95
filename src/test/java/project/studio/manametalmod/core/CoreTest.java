/*
 * Two small checks: TextEncryption returns null in both directions, and Pos.distance plus SP's
 * lock, after which adding white gold and setting a season tier change nothing.
 */
package project.studio.manametalmod.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CoreTest
{
	@Test
	public void withoutTheGenuineWhiteGoldFileTheGateGivesNothing() throws Exception
	{
		assertNull(TextEncryption.encrypt("text"));
		assertNull(TextEncryption.decrypt("dGV4dA=="));
	}

	@Test
	public void posDistanceAndTheSponsorLock()
	{
		// A 3-4-5 right triangle, so the distance is exactly 5.
		assertEquals(5.0D, Pos.distance(new Pos(0, 0, 0), new Pos(3, 4, 0)), 0.0D);
		SP sp = new SP();
		sp.addWhiteGold(10);
		sp.lock();
		sp.addWhiteGold(5);
		sp.setSeasonTier(0, SP.LV.Tier3);
		// Only the 10 added before the lock counts, and the tier set after it still reads Tier0.
		assertEquals(10, sp.getWhiteGold());
		assertEquals(SP.LV.Tier0, sp.getSeasonTier(SP.SSeason.Normal));
	}
}
