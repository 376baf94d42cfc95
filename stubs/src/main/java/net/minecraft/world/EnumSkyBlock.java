// Stand-in for the host's net.minecraft.world.EnumSkyBlock: only what this mod calls, doing its plain work.
package net.minecraft.world;

/** The two kinds of light: from the sky and from blocks. */
public enum EnumSkyBlock
{
	Sky, Block
}
