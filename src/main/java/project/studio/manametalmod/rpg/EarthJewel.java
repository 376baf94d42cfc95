package project.studio.manametalmod.rpg;

import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.core.WorldPlayerData;

/**
 * The earth jewels each player holds, kept with the world.
 */
public class EarthJewel
{
	/**
	 * Static: one store shared by all worlds, filled by read and written by save.
	 */
	public static final WorldPlayerData data = new WorldPlayerData("EarthJewel");

	public static void read(WorldEvent.Load event)
	{
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
