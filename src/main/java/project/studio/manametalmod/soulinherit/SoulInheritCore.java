package project.studio.manametalmod.soulinherit;

import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.core.WorldPlayerData;

/**
 * The souls each player has inherited, kept with the world.
 */
public class SoulInheritCore
{
	/**
	 * Static: one store shared by all worlds, filled by load and written by save.
	 */
	public static final WorldPlayerData data = new WorldPlayerData("SoulInherit");

	public static void load(WorldEvent.Load event)
	{
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
