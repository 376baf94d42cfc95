// Stand-in for the host's net.minecraftforge.common.MinecraftForge: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
	/** The bus of the game events (entities, worlds, players, screens). */
	public static final EventBus EVENT_BUS = new EventBus();
}
