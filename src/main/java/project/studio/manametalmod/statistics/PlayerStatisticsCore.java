/*
 * Hands the world's load and save events to one WorldPlayerData stored under the name
 * PlayerStatistics; other code reaches the per-player data through data.
 */
package project.studio.manametalmod.statistics;

import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.core.WorldPlayerData;

/**
 * Each player's statistics, kept with the world.
 */
public class PlayerStatisticsCore
{
	public static final WorldPlayerData data = new WorldPlayerData("PlayerStatistics");

	public static void load(WorldEvent.Load event)
	{
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
