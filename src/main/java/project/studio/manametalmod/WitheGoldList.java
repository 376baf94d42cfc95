package project.studio.manametalmod;

import java.util.ArrayList;

import project.studio.manametalmod.core.RewardItemStack;
import project.studio.manametalmod.core.SP;

/**
 * The mod's link to its maker's online sponsor service. That service can't be reached here, so
 * every player is answered as one who has nothing: no tier, no white gold and nothing in store.
 */
public class WitheGoldList
{
	/** Refreshes the player's online inventory; there is none to fetch. */
	public static void playerInventory(String name)
	{
	}

	/**
	 * season is ignored, and every name, even null, gets Tier0.
	 */
	public static SP.LV getSPLV(String name, SP.SSeason season)
	{
		return SP.LV.Tier0;
	}

	/**
	 * Each call returns a new empty list, so callers may add to it.
	 */
	public static ArrayList<RewardItemStack> getOnlineStore(String name)
	{
		return new ArrayList<RewardItemStack>();
	}

	/**
	 * Returns 0 for every name, including unknown or null ones.
	 */
	public static int getWhitegoldOnline(String name)
	{
		return 0;
	}
}
