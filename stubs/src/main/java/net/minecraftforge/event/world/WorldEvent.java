// Stand-in for the host's net.minecraftforge.event.world.WorldEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

public class WorldEvent extends Event
{
	public final World world;

	public WorldEvent(World world)
	{
		this.world = world;
	}

	/** Posted when a world has been loaded or created. */
	public static class Load extends WorldEvent
	{
		public Load(World world)
		{
			super(world);
		}
	}

	/** Posted when a world is about to be saved. */
	public static class Save extends WorldEvent
	{
		public Save(World world)
		{
			super(world);
		}
	}

	/** Posted when a world is about to be unloaded. */
	public static class Unload extends WorldEvent
	{
		public Unload(World world)
		{
			super(world);
		}
	}
}
