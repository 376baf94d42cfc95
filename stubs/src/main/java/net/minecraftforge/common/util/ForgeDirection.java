// Stand-in for the host's net.minecraftforge.common.util.ForgeDirection: only what this mod calls, doing its plain work.
package net.minecraftforge.common.util;

public enum ForgeDirection
{
}
