package project.studio.manametalmod.seasontarget;

import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.core.WorldPlayerData;

/**
 * The season target rewards each player has taken, kept with the world.
 */
public class SeasonTargetReward
{
	/**
	 * Static: one store shared by all worlds, filled by load and written by save.
	 */
	public static final WorldPlayerData data = new WorldPlayerData("SeasonTargetReward");

	public static void load(WorldEvent.Load event)
	{
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
