// Stand-in for the host's net.minecraft.world.World: only what this mod calls, doing its plain work.
package net.minecraft.world;

public abstract class World implements IBlockAccess
{
}
