// Stand-in for the host's net.minecraftforge.common.ForgeChunkManager: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

/** Keeps chunks loaded for mods; in the stand-in every chunk made stays loaded. */
public class ForgeChunkManager
{
	/** A mod's claim to keep chunks loaded. */
	public static class Ticket
	{
	}
}
