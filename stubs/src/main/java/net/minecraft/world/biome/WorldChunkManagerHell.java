// Stand-in for the host's net.minecraft.world.biome.WorldChunkManagerHell: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

public class WorldChunkManagerHell extends WorldChunkManager
{
}
