// Stand-in for the host's net.minecraft.world.EnumSkyBlock: only what this mod calls, doing its plain work.
package net.minecraft.world;

public enum EnumSkyBlock
{
	Sky
}
