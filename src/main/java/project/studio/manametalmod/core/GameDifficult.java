package project.studio.manametalmod.core;

import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

/**
 * The game's difficulty level of the mod (0 is normal), kept with the overworld's saved data.
 */
public class GameDifficult
{
	public static final String key = "GameDifficult";

	public static int difficult = 0;

	public static void read(WorldEvent.Load event)
	{
		// Only the overworld holds the value; a missing key reads as 0, normal.
		if (MMM.getDimensionID(event.world) == 0)
			difficult = MMM.getWorldData(event.world).getData().func_74762_e(key);
	}

	public static void save(WorldEvent.Save event)
	{
		if (MMM.getDimensionID(event.world) == 0)
		{
			// Written for the overworld only, the same place read looks.
			MMM.getWorldData(event.world).getData().func_74768_a(key, difficult);
			MMM.getWorldData(event.world).func_76185_a();
		}
	}
}
