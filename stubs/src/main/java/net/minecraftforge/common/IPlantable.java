// Stand-in for the host's net.minecraftforge.common.IPlantable: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

public interface IPlantable
{
}
