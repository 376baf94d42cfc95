// Stand-in for the host's net.minecraft.world.WorldProvider: only what this mod calls, doing its plain work.
package net.minecraft.world;

public abstract class WorldProvider
{
}
