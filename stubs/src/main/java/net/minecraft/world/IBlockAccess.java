// Stand-in for the host's net.minecraft.world.IBlockAccess: only what this mod calls, doing its plain work.
package net.minecraft.world;

public interface IBlockAccess
{
}
