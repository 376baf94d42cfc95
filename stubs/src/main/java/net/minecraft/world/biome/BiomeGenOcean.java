// Stand-in for the host's net.minecraft.world.biome.BiomeGenOcean: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

public class BiomeGenOcean extends BiomeGenBase
{
}
