// Stand-in for the host's cpw.mods.fml.common.FMLCommonHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	/** The bus of the FML game events (ticks, player crafting and login). */
	private final EventBus bus = new EventBus();

	/** Stand-in internal: the side the running code is on, switched by whoever runs client code. */
	private Side effectiveSide = Side.SERVER;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return bus;
	}

	/** Stand-in internal: sets the side that getEffectiveSide reports, returning the previous one. */
	public Side setEffectiveSide(Side side)
	{
		// FML derives the side from the running thread.
		Side old = effectiveSide;
		effectiveSide = side;
		return old;
	}
}
