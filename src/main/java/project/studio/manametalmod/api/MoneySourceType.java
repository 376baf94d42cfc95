package project.studio.manametalmod.api;

/**
 * Where a change of a player's money comes from.
 */
public enum MoneySourceType
{
	/**
	 * Each change of money names one of these three sources.
	 */
	Mail, SkyAdventureGet, PickCoin;
}
