// Stand-in for the host's net.minecraft.world.WorldServer: only what this mod calls, doing its plain work.
package net.minecraft.world;

public class WorldServer extends World
{
}
