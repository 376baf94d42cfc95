// Stand-in for the host's net.minecraftforge.common.EnumPlantType: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

/** The kinds of ground a plant grows on. */
public enum EnumPlantType
{
	Plains
}
