// Stand-in for the host's net.minecraft.world.biome.BiomeGenBase: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

public abstract class BiomeGenBase
{
}
